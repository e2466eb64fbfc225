/*
 * Handles the reply to a password reset. Code 20000 closes the forgot-password screen and opens
 * the reset-success screen. Other codes and request errors show a toast and keep the user on the
 * form.
 */
package app.ui.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.ForgetPasswordActivity;
import com.lanbefen.consignor.mvp.ui.activity.ResetPasswordSuccessActivity;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;

public class ForgetPasswordCallback implements ResultCallback {
    private final ForgetPasswordActivity activity;

    public ForgetPasswordCallback(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<Object> response = (CommonResponse<Object>) data;
        if (response.getCode() == 20000) {
            // Finishing first keeps the form off the back stack once the success screen opens.
            this.activity.finish();
            this.activity.startActivity2(ResetPasswordSuccessActivity.class);
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException ex) {
        AppUtils.showToast(ex.message);
    }
}
