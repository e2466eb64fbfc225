/*
 * Handles the reply to a freight calculation request made from OrderListFragment2. On a 20000
 * response carrying an order, users whose role position is 2 are sent to SaleCarFreightActivity
 * with that order. Everyone else gets a FreightAction run at once on a freshly built
 * OrderOperateInfo. Any other code shows the server message as a toast, and a transport error
 * shows the exception message.
 */
package app.order.ui;

import android.content.Intent;
import android.os.Bundle;

import app.order.action.FreightAction;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.ui.activity.SaleCarFreightActivity;
import app.storage.UserPrefs;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;

public class FreightCalcCallback implements ResultCallback {
    public final OrderListFragment2 fragment;

    public FreightCalcCallback(OrderListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object model) {
        CommonResponse<OrderInfo> response = (CommonResponse) model;
        if (response.getCode() == 20000) {//请求成功
            OrderInfo orderInfo = response.getData();
            // When the data is null or the fragment has no orderFilter, nothing happens and no
            // toast is shown.
            if (orderInfo != null && fragment.orderFilter!=null) {
                if (UserPrefs.InstanceHolder.instance.getRolePosition() == 2){
                    Intent intent = new Intent(fragment.getActivity(),SaleCarFreightActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("orderInfo",orderInfo);
                    intent.putExtras(bundle);
                    fragment.getActivity().startActivity(intent);
                }else {
                    // The operate info is built here so that FreightAction.onOperate can run at
                    // once, with the fragment's activity as its context.
                    OrderOperateInfo operateInfo = new OrderOperateInfo();
                    operateInfo.operate = "运费计算";
                    operateInfo.iOrderOperate = new FreightAction();
                    operateInfo.orderInfo = orderInfo;
                    operateInfo.type = 0;
                    operateInfo.isEnable = true;
                    operateInfo.iOrderOperate.onOperate(fragment.getActivity(), operateInfo);
                }
            }
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        AppUtils.showToast(exception.message);
    }
}
