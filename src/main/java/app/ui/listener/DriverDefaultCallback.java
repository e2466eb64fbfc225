/*
 * Handles the reply to a driver submission. Code 20000 shows a wait-for-review toast and closes
 * the activity. Any other code shows the server message and keeps the screen open, and request
 * errors show the exception message.
 */
package app.ui.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.DriverDefaultActivity;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;

public class DriverDefaultCallback implements ResultCallback {
    private final DriverDefaultActivity activity;

    public DriverDefaultCallback(DriverDefaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<Object> response = (CommonResponse<Object>) data;
        if (response.getCode() == 20000) {
            AppUtils.showToast("已提交，请等待审核");
            this.activity.finish();
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException ex) {
        AppUtils.showToast(ex.message);
    }
}
