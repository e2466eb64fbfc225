/*
 * Handles the reply to a freight request from SaleCarFreightLookActivity. Code 20000 calls the
 * activity's static refreshFreight for that activity. Other codes and errors toast the server or
 * exception message. The response payload itself is not read.
 */
package app.ui.listener;

import app.storage.AppUtils;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.SaleCarFreightLookActivity;

public class SaleCarFreightLookCallback implements ResultCallback {

    public final SaleCarFreightLookActivity activity;

    public SaleCarFreightLookCallback(SaleCarFreightLookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        CommonResponse data = (CommonResponse) response;
        if (data.getCode() == 20000) {
            SaleCarFreightLookActivity.refreshFreight(activity);
        } else {
            AppUtils.showToast(data.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        AppUtils.showToast(exception.message);
    }
}
