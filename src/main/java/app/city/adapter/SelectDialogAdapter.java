package app.city.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.picture.config.SelectItem;
import app.resource.IdResources;
import app.resource.LayoutIds;

public class SelectDialogAdapter<T> extends k.d.a.d.e_2<T> {
    public int selectedPosition = -1;

    public SelectDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public k.d.a.e.a a(ViewGroup parent, int viewType) {
        return new SelectDialogViewHolder(parent, LayoutIds.item_select_dialog);
    }

    public class SelectDialogViewHolder extends k.d.a.e.a<T> {

        public ImageView iconView;

        public TextView labelView;

        public SelectDialogViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            iconView = (ImageView) b(IdResources.item_select_dialog_imageView);
            labelView = (TextView) b(IdResources.item_select_dialog_textView);
        }

        @Override
        public void a(T data) {
            labelView.setText(data instanceof SelectItem ? ((SelectItem) data).getSelectItemText() : data instanceof String ? data.toString() : "");

            if (selectedPosition == b()) {
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.INVISIBLE);
            }

        }
    }
}
