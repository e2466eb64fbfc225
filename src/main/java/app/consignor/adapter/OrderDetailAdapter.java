/*
 * Lists DispatchDetailInfo operation records using the same holder and layout as
 * DispatchDetailListAdapter. Both lists render records identically, and any change to
 * OperateRecordHolder or item_operate_record shows in both.
 */
package app.consignor.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.DispatchDetailInfo;

import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;

/**
 * 货源单的操作记录列表（按货源单号查询的审核/操作记录）
 */
public class OrderDetailAdapter extends ItemAdapter<DispatchDetailInfo> {

    public OrderDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return new DispatchDetailListAdapter.OperateRecordHolder(parent, R.layout.item_operate_record);
    }
}
