/*
 * Stand-in for YCRefreshView's BaseViewHolder (org.yczbj.ycrefreshviewlib), which no registry
 * serves: inflates the row layout, looks views up and reports child clicks to the adapter.
 */
package org.yczbj.ycrefreshviewlib.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.yczbj.ycrefreshviewlib.adapter.RecyclerArrayAdapter;
import org.yczbj.ycrefreshviewlib.inter.OnItemChildClickListener;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    /** set by the adapter when it binds this holder */
    public RecyclerArrayAdapter adapter;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    public void setData(M data) {
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        return (V) itemView.findViewById(viewId);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * This stub's adapter has no header rows, so this is the adapter position itself; the library
     * subtracts the adapter's header count.
     */
    public int getDataPosition() {
        return getAdapterPosition();
    }

    public BaseViewHolder addOnClickListener(final int viewId) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(v -> {
                OnItemChildClickListener l = adapter == null ? null : adapter.getOnItemChildClickListener();
                if (l != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    l.onItemChildClick(v, getAdapterPosition());
                }
            });
        }
        return this;
    }
}
