/*
 * Reports the outcome of saving step one of the delivery flow as a toast: a fixed message on code
 * 20000, the server message on any other code, and the error message when the request fails.
 */
package deliverGoods.callback;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal.DeliverGoodsStepOneActivity;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class SaveStepOneCallback implements ResultCallback {

    private final DeliverGoodsStepOneActivity activity;

    public SaveStepOneCallback(DeliverGoodsStepOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse response = (CommonResponse) data;
        // A response for a finishing or destroyed activity is dropped without any toast.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (response.getCode() == 20000) {
            AppUtils.showToast("\u4fdd\u5b58\u6210\u529f");
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException error) {
        AppUtils.showToast(error.message);
    }
}
