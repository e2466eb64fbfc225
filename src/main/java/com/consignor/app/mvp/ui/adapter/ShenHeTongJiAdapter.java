/*
 * BaseAdapter for a grid of review statistics: each cell inflates item_shenhe_tongji and shows a
 * bean's count and contract type name. The adapter reads the list it was given, so callers change
 * that list and then call notifyDataSetChanged.
 */
package com.consignor.app.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.ShenHeTongJiBean;

import java.util.List;

/**
 * 审核统计的宫格：每格显示一种合同类型的名称和数量；列表由界面持有，换内容后通知刷新
 */
public class ShenHeTongJiAdapter extends BaseAdapter {

    /**
     * Kept by reference; the constructor does not copy it.
     */
    public final List<ShenHeTongJiBean> list;
    public final Context context;

    public ShenHeTongJiAdapter(List<ShenHeTongJiBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused and only their two texts are reset.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shenhe_tongji, parent, false);
        }
        ShenHeTongJiBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.item_shenhe_tongji_countTextView)).setText(bean.getCounts());
        ((TextView) convertView.findViewById(R.id.item_shenhe_tongji_nameTextView)).setText(bean.getContracttypename());
        return convertView;
    }
}
