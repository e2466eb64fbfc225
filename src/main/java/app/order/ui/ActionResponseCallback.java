package app.order.ui;

import com.fenrario.common.CommonResponse;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.consignor.core.util.AppUtils;
import common.toast.ToastHelper;

public class ActionResponseCallback implements ResultCallback {


    public ActionResponseCallback(OrderListFragment5 $this) {
    }

    @Override
    public void onSuccess(Object response) {
        CommonResponse resp = (CommonResponse) response;
        if (resp.getCode() == 20000) {
            AppUtils.postRefreshOrderList();
            ToastHelper.showToast("");
        } else {
            ToastHelper.showToast(resp.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        ToastHelper.showToast(exception.message);
    }
}
