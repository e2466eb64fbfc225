/*
 * Binds each StatisticsItemInfo's content and title strings into two text views from
 * item_statistics_info. createHolder makes a StatisticsHolder for each new row. The holder looks
 * up the views once and refills them on every bind.
 */
package app.consignor.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.statistics.StatisticsItemInfo;

/**
 * 统计数据Adapter：每项显示数值和名称
 */
public class StatisticsAdapter extends ItemAdapter<StatisticsItemInfo> {

    public StatisticsAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return new StatisticsHolder(parent, R.layout.item_statistics_info);
    }

    public class StatisticsHolder extends ItemViewHolder {

        public TextView contentText;
        public TextView titleText;

        public StatisticsHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            contentText = (TextView) getView(R.id.item_statistics_info_contentTextView);
            titleText = (TextView) getView(R.id.item_statistics_info_titleTextView);
        }

        @Override
        public void bindData(Object item) {
            // Any item that is not a StatisticsItemInfo throws ClassCastException here.
            StatisticsItemInfo info = (StatisticsItemInfo) item;
            // content and title are shown as given, with no formatting. A null value leaves the
            // TextView empty.
            contentText.setText(info.content);
            titleText.setText(info.title);
        }
    }
}
