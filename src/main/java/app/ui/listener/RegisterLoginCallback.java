/*
 * Completes registration. On code 20000 the string form of the response data is parsed into a
 * LoginInfo, using the type from LoginInfoTypeToken, and passed to the activity's success handler.
 * A non-20000 code and a request error both go to finishWithResult with no toast.
 */
package app.ui.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.LoginInfo;
import com.lanbefen.consignor.mvp.ui.activity.RegisterActivity;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class RegisterLoginCallback implements ResultCallback {
    private final RegisterActivity activity;

    public RegisterLoginCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<Object> response = (CommonResponse<Object>) data;
        if (response.getCode() == 20000) {
            // Relies on getData being non-null on success, since toString is called on it
            // directly.
            LoginInfo loginInfo = (LoginInfo) AppUtils.fromJson2(response.getData().toString(),
                    new LoginInfoTypeToken(this).getType());
            RegisterActivity.onRegisterSuccess(this.activity, loginInfo);
        } else {
            RegisterActivity.finishWithResult(this.activity);
        }
    }

    @Override
    public void onError(ApiError.ApiException ex) {
        RegisterActivity.finishWithResult(this.activity);
    }
}
