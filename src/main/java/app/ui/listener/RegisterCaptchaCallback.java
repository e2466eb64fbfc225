/*
 * Handles the reply to a request for a registration code. Code 20000 shows a success toast and
 * starts the activity's countdown. Any other code, and any request error, shows the server or
 * exception message instead.
 */
package app.ui.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.RegisterActivity;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;

public class RegisterCaptchaCallback implements ResultCallback {
    private final RegisterActivity activity;

    public RegisterCaptchaCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<Object> response = (CommonResponse<Object>) data;
        if (response.getCode() == 20000) {
            AppUtils.showToast("获取验证码成功");
            RegisterActivity.startCountDown(activity);
            // The early return stops the failure toast from also showing.
            return;
        }
        AppUtils.showToast(response.getMsg());
    }

    @Override
    public void onError(ApiError.ApiException ex) {
        AppUtils.showToast(ex.message);
    }
}
