/*
 * Handles the order-detail reply for SaleCarFreightActivity. On code 20000 with a non-null
 * OrderInfo it replaces the activity's orderInfo, copies recelveweight into recelveweightconfirm,
 * rebuilds the adapter's detail items from the new order and refreshes the other views. A null
 * payload leaves the screen unchanged; other codes and transport errors show a toast.
 */
package app.ui.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.ui.activity.SaleCarFreightActivity;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class SaleCarFreightCallback implements ResultCallback {

    private final SaleCarFreightActivity activity;

    public SaleCarFreightCallback(SaleCarFreightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse response = (CommonResponse) data;
        if (response.getCode() == 20000) {
            OrderInfo data1 = (OrderInfo) response.getData();
            if (data1 != null) {
                activity.orderInfo = data1;
                // Set before buildDetailItems so the rebuilt rows see the confirm weight already
                // filled.
                activity.orderInfo.recelveweightconfirm = activity.orderInfo.recelveweight;
                //刷新界面
                activity.adapter.setItems(activity.buildDetailItems(activity.orderInfo));
                activity.updateViews();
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
