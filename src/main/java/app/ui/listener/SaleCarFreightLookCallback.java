package app.ui.listener;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.SaleCarFreightLookActivity;
import shared.util.UiUtils;

/**
 * On success, the freight view reloads through refreshFreight; any other code only shows a toast.
 */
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
            UiUtils.showToast(data.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        UiUtils.showToast(exception.message);
    }
}
