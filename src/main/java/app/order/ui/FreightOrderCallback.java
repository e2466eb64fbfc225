/*
 * Handles the order-detail response for a DeliveryOrderListFragment. A response with code 20000
 * carries an OrderInfo: when the stored role position is 2 the order opens in
 * SaleCarFreightActivity, otherwise a FreightAction runs on it with type 0 and enabled set. Any
 * other code, and any request error, is shown as a toast with the server's message.
 */
package app.order.ui;

import android.content.Intent;
import android.os.Bundle;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.ui.activity.SaleCarFreightActivity;

import app.order.action.FreightAction;
import app.storage.UserPrefs;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;

public class FreightOrderCallback implements ResultCallback {
    public final DeliveryOrderListFragment fragment;

    public FreightOrderCallback(DeliveryOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast expects a CommonResponse; any other object would throw ClassCastException.
        CommonResponse ret = (CommonResponse) data;
        if (ret.getCode() == 20000) {
            OrderInfo orderInfo = (OrderInfo) ret.getData();
            // Stops silently when the response holds no order or the fragment's filter is null, so
            // no screen is opened.
            if (orderInfo == null || fragment.orderFilter == null) {
                return;
            }
            if (2 == UserPrefs.InstanceHolder.instance.getRolePosition()) {
                Intent intent = new Intent(fragment.getActivity(), SaleCarFreightActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("orderInfo", orderInfo);
                intent.putExtras(bundle);
                // Launched from the fragment's activity, so the fragment must still be attached
                // when the response arrives.
                fragment.getActivity().startActivity(intent);
            } else {
                OrderOperateInfo fc_info = new OrderOperateInfo();
                fc_info.operate = "";
                fc_info.iOrderOperate = new FreightAction();
                fc_info.orderInfo = orderInfo;
                fc_info.type = 0;
                fc_info.isEnable = true;
                ((FreightAction) fc_info.iOrderOperate).onOperate(fragment.getActivity(), fc_info);
            }
        } else {
            AppUtils.showToast(ret.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
