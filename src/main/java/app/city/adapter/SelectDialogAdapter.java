/*
 * Binds rows of an icon and a label for a list of choices. The icon marks the one row whose data
 * position equals selectedPosition, and the label comes from a SelectItem or a plain String.
 */
package app.city.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.picture.config.SelectItem;
import app.resource.IdResources;
import app.resource.LayoutIds;

import org.yczbj.ycrefreshviewlib.adapter.RecyclerArrayAdapter;
import org.yczbj.ycrefreshviewlib.holder.BaseViewHolder;

public class SelectDialogAdapter<T> extends RecyclerArrayAdapter<T> {
    /**
     * Starts at -1, which matches no row, so no icon shows until a position is set and the rows
     * are rebound.
     */
    public int selectedPosition = -1;

    public SelectDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectDialogViewHolder(parent, LayoutIds.item_select_dialog);
    }

    public class SelectDialogViewHolder extends BaseViewHolder<T> {

        public ImageView iconView;

        public TextView labelView;

        public SelectDialogViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            iconView = getView(IdResources.item_select_dialog_imageView);
            labelView = getView(IdResources.item_select_dialog_textView);
        }

        @Override
        public void setData(T data) {
            // Items that are neither SelectItem nor String get an empty label.
            labelView.setText(data instanceof SelectItem ? ((SelectItem) data).getSelectItemText() : data instanceof String ? data.toString() : "");

            if (selectedPosition == getDataPosition()) {
                iconView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the icon's space in the layout, so labels do not shift when the
                // selection moves.
                iconView.setVisibility(View.INVISIBLE);
            }

        }
    }
}
