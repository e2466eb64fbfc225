package app.order.ui;

import com.fenrario.common.CommonResponse;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.consignor.core.util.AppUtils;
import common.toast.ToastHelper;

public class ReceiptResponseCallback implements ResultCallback {
    public final FindCarListFragment owner;

    public ReceiptResponseCallback(FindCarListFragment $this) {
        this.owner = $this;
    }

    @Override
    public void onSuccess(Object response) {
        CommonResponse resp = (CommonResponse) response;
        if (resp.getCode() == 20000) {
            ToastHelper.showToast("");
            AppUtils.postRefreshOrderList();
        } else {
            ToastHelper.showToast(resp.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        ToastHelper.showToast(exception.message);
    }
}
