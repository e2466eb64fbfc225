/*
 * Opens the screen for a tapped HomeFragment list row. In role 2, a ToExamineInfo row is
 * serialized with Gson and passed as the toexamine string to FindCarOnlyLookActivity. In other
 * roles, an OrderInfo row is passed as a Parcelable with the list's span count as type, and
 * OrderDetailActivity opens unless that count is 4.
 */
package app.order.ui;

import android.os.Bundle;

import com.google.gson.Gson;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.ToExamineInfo;
import com.lanbefen.consignor.mvp.ui.activity.FindCarOnlyLookActivity;
import com.lanbefen.consignor.mvp.ui.activity.OrderDetailActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.CarSearchAuditActivity;
import com.lanbefen.consignor.mvp.ui.fragment.HomeFragment;
import app.listeners.ItemAdapter;

public class HomeItemClickListener implements ItemAdapter.OnItemClickListener {
    public final HomeFragment fragment;

    public HomeItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        if (2 == fragment.userRole) {
            Object obj = fragment.adapter.getData().get(position);
            ToExamineInfo info = null;
            if (obj instanceof ToExamineInfo) {
                info = (ToExamineInfo) obj;
            }
            // A row of the wrong type leaves info null, and the tap is ignored.
            if (info != null) {
                Gson gson = new Gson();
                String toJson = gson.toJson(info);

                Bundle bundle = new Bundle();
                bundle.putString("toexamine", toJson);
                if (2 == fragment.userRole) {
                    fragment.startActivityWithExtras(FindCarOnlyLookActivity.class,bundle);
                }else {
                    //根据审核状态判断调那个界面
                    if ("0".equals(info.status))
                        fragment.startActivityWithExtras(CarSearchAuditActivity.class,bundle);
                    else
                        fragment.startActivityWithExtras(FindCarOnlyLookActivity.class,bundle);
                }
            }
        }else {
            // Outside role 2, rows are expected to be OrderInfo.
            Object obj = fragment.adapter.getData().get(position);
            OrderInfo info = null;
            if (obj instanceof OrderInfo)
                info = (OrderInfo) obj;
            if (info != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("orderInfo",info);
                bundle.putInt("type",fragment.dataSource.getSpanCount());
                // Example: with span count 3 the detail screen opens; with 4 nothing opens, even
                // though the extras are already built.
                if (fragment.dataSource.getSpanCount() != 4)
                    fragment.startActivityWithExtras(OrderDetailActivity.class,bundle);
            }
        }
    }
}
