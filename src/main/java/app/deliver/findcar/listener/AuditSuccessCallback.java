/*
 * Handles a server reply for CarSearchAuditActivity. On code 20000 it opens
 * DeliverGoodsSuccessActivity and finishes the current activity. Any other code, or an API error,
 * shows the server message as a toast and keeps the screen open.
 */
package app.deliver.findcar.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.DeliverGoodsSuccessActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.CarSearchAuditActivity;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class AuditSuccessCallback implements ResultCallback {

    public final CarSearchAuditActivity activity;

    public AuditSuccessCallback(CarSearchAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse commonResponse = (CommonResponse) data;
        if (commonResponse.getCode() == 20000) {
            // The success screen is started before this one finishes, so going back from it does
            // not return to the audit screen.
            activity.startActivity2(DeliverGoodsSuccessActivity.class);
            activity.finish();
        } else {
            AppUtils.showToast(commonResponse.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
