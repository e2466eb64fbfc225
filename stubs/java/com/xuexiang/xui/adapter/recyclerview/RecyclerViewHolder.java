/*
 * Stand-in for the XUI UI library (com.xuexiang.xui), which no registry serves: the view holder of
 * XUI's BaseRecyclerAdapter, which caches the row's views, and its row click listener.
 */
package com.xuexiang.xui.adapter.recyclerview;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    /** A tap on a row: the row view, its item and its position. */
    public interface OnItemClickListener<T> {
        void onItemClick(View itemView, T item, int position);
    }

    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public RecyclerViewHolder select(int viewId, boolean selected) {
        View view = findView(viewId);
        if (view != null) {
            view.setSelected(selected);
        }
        return this;
    }
}
