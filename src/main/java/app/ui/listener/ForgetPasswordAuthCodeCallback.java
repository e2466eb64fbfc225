/*
 * Receives the server reply to the password-reset auth code request made by
 * ForgetPasswordCaptchaCallback; code 20000 passes control to
 * ForgetPasswordActivity.onResetSuccess, while any other code or a transport error only shows the
 * message as a toast.
 */
package app.ui.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.ForgetPasswordActivity;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class ForgetPasswordAuthCodeCallback implements ResultCallback {

    private final ForgetPasswordActivity activity;

    public ForgetPasswordAuthCodeCallback(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse response = (CommonResponse) data;
        if (response.getCode() == 20000) {
            ForgetPasswordActivity.onResetSuccess(activity);
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        AppUtils.showToast(exception.message);
    }
}
