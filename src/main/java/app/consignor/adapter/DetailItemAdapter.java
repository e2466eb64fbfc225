/*
 * Shows DetailItemInfo entries, each as a title text next to a content text. createHolder builds a
 * DetailItemHolder per new row. The holder finds its two text views once and refills them in
 * bindData with the item it is handed.
 */
package app.consignor.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo;

/**
 * 详情条目内的子条目表格：每格一个“标题：内容”
 */
public class DetailItemAdapter extends ItemAdapter<DetailItemInfo> {

    public DetailItemAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return new DetailItemHolder(parent, R.layout.item_detail_item);
    }

    public class DetailItemHolder extends ItemViewHolder {

        public TextView titleText;
        public TextView contentText;

        public DetailItemHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // The views are looked up once per holder, not once per bind, so bindData only sets
            // text.
            titleText = getView(R.id.item_detail_item_titleTextView);
            contentText = getView(R.id.item_detail_item_contentTextView);
        }

        @Override
        public void bindData(Object data) {
            // The item arrives as Object. Anything other than a DetailItemInfo throws
            // ClassCastException here.
            DetailItemInfo info = (DetailItemInfo) data;
            titleText.setText(info.title);
            contentText.setText(info.content);
        }
    }
}
