/*
 * Fills the operations area of an order detail from a DetailOperateInfo. The type chooses what is
 * visible: a vertical list of OrderOperateInfo rows, a two-tab transport-type switch, or neither.
 * The constructor sets up the list and its OperateAdapter once, and a tap on a row fetches that
 * row's OrderOperateInfo from the adapter and passes it with its position to the OperateListener.
 * setData refills the adapter for every type, even when the list is hidden.
 */
package app.detail.freight;

import common.widget.recycler.holder.ItemViewHolder;
import app.listeners.ItemAdapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.consignor.adapter.DetailAdapter;
import app.consignor.adapter.OperateAdapter;

import com.fenrario.common.widget.TabSwitchView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailOperateInfo;

/**
 * 运单操作区域
 */

public class OperateDetailHolder extends ItemViewHolder {

    public FrameLayout transportTypeLayout;
    public TabSwitchView transportTypeSwitchView;
    public RecyclerView operateRecyclerView;
    public OperateAdapter operateAdapter;

    public OperateDetailHolder(ViewGroup parent, int item_detail_operate, DetailAdapter.OperateListener listener) {
        super(parent, item_detail_operate);

        transportTypeLayout = getView(R.id.item_detail_operate_transportTypeFrameLayout);
        transportTypeSwitchView = getView(R.id.item_detail_operate_transportTypeTabSwitchView);
        operateRecyclerView = getView(R.id.item_detail_operate_operateRecyclerView);

        operateAdapter=new OperateAdapter(getContext());
        operateRecyclerView.setAdapter(operateAdapter);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        operateRecyclerView.setLayoutManager(layoutManager);
        operateAdapter.onItemClickListener = new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
               // The row is read from the adapter's data at click time, so it matches the list
               // from the latest setData.
               OrderOperateInfo info= operateAdapter.getData().get(position);
                listener.onOperate( position , info );
            }
        };


    }

    @Override
    public void setData(Object data) {
        DetailOperateInfo operateInfo = (DetailOperateInfo) data;
        if (operateInfo.type == 1) {
            operateRecyclerView.setVisibility(View.VISIBLE);
            transportTypeLayout.setVisibility(View.GONE);
        } else if (operateInfo.type == 2) {
            // Only operate equal to "1" selects tab 0; any other value, including null or empty,
            // selects tab 1, so "2" gives tab 1.
            if(!TextUtils.isEmpty(operateInfo.operate) && operateInfo.operate.equals("1")){
                transportTypeSwitchView.selectTab(0);
            }else{
                transportTypeSwitchView.selectTab(1);
            }
            transportTypeLayout.setVisibility(View.VISIBLE);
            operateRecyclerView.setVisibility(View.GONE);
        } else {
            transportTypeLayout.setVisibility(View.GONE);
            operateRecyclerView.setVisibility(View.GONE);
        }
        // Clearing before adding keeps rows from an earlier record out of the list.
        operateAdapter.clear();
        operateAdapter.addData(operateInfo.operateInfoList);
    }
}
