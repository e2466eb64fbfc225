/*
 * Binds the operation row of a detail list, which shows either a vertical list of operation
 * entries or a two-tab transport type switch. The constructor sets up the list once and sends item
 * clicks to the operation object attached to each entry, passing it the activity taken from the
 * listener. setData uses the info's type to choose which part is visible, then refills the list.
 */
package app.detail.freight;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrario.common.widget.TabSwitchView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailOperateInfo;

import app.consignor.adapter.DetailTypeAdapter.DetailOperateListener;
import app.consignor.adapter.OperateAdapter;
import app.ui.listener.OrderDetailAdapterListener;
import common.widget.recycler.holder.ItemViewHolder;
import app.listeners.ItemAdapter.OnItemClickListener;

/**
 * 详情 ItemType - 操作
 */
public class OperateViewHolder extends ItemViewHolder {

    public FrameLayout transportTypeFrame;                          //运输类型 - 整布局
    public TabSwitchView transportTypeTabs;                         //运输类型 - 切换
    public RecyclerView operateList;                                //运营操作 - 列表
    public OperateAdapter operateAdapter;                           //运营操作 - 适配器

    public OperateViewHolder(ViewGroup parent, int layoutId, DetailOperateListener listener) {
        super(parent, layoutId);

        transportTypeFrame = (FrameLayout) findViewById(R.id.item_detail_operate_transportTypeFrameLayout);
        transportTypeTabs = (TabSwitchView) findViewById(R.id.item_detail_operate_transportTypeTabSwitchView);
        operateList = (RecyclerView) findViewById(R.id.item_detail_operate_operateRecyclerView);
        operateAdapter = new OperateAdapter(getContext());
        operateList.setAdapter(operateAdapter);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(RecyclerView.VERTICAL);
        operateList.setLayoutManager(lm);
        // Each click casts the listener to OrderDetailAdapterListener to reach its activity, so it
        // must be of that type. Entries without an operation object do nothing when tapped.
        operateAdapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                OrderOperateInfo info = operateAdapter.getData().get(position);
                OrderDetailAdapterListener detailListener = (OrderDetailAdapterListener) listener;
                if (info != null && info.iOrderOperate != null)
                    info.iOrderOperate.onOperate(detailListener.activity, info);
            }
        };
    }

    @Override
    public void setData(Object data) {
        DetailOperateInfo info = (DetailOperateInfo) data;

        // Type 1 shows only the operation list, type 2 shows only the transport switch, and any
        // other type hides both.
        if (info.type == 1) {
            operateList.setVisibility(View.VISIBLE);
            transportTypeFrame.setVisibility(View.GONE);
        } else if (info.type == 2) {
            // An operate value of "1" selects the first tab; anything else, including null or
            // empty, selects the second.
            if (TextUtils.isEmpty(info.operate) == false && info.operate.equals("1")) {
                transportTypeTabs.selectTab(0);
            } else {
                transportTypeTabs.selectTab(1);
            }
            transportTypeFrame.setVisibility(View.VISIBLE);
            operateList.setVisibility(View.GONE);
        } else {
            transportTypeFrame.setVisibility(View.GONE);
            operateList.setVisibility(View.GONE);
        }
        // The list is cleared and refilled on every bind, even while hidden, so a recycled holder
        // never shows the entries of an earlier item.
        operateAdapter.clear();
        operateAdapter.addData(info.operateInfoList);
    }
}
