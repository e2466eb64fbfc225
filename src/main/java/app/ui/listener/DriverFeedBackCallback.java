/*
 * Handles the reply to a driver feedback submission: code 20000 shows a toast and closes
 * DriverFeedBackActivity, while any other code or a transport error shows the message and leaves
 * the screen open.
 */
package app.ui.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.DriverFeedBackActivity;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class DriverFeedBackCallback implements ResultCallback {

    private final DriverFeedBackActivity activity;

    public DriverFeedBackCallback(DriverFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse response = (CommonResponse) data;
        if (response.getCode() == 20000) {
            AppUtils.showToast("");
            activity.finish();
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        AppUtils.showToast(exception.message);
    }
}
