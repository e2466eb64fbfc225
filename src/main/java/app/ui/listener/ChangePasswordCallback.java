/*
 * Handles the reply to a password change from ChangePasswordActivity. The server message is always
 * shown. On code 20000 every activity on the app's stack is closed and the new login screen is
 * opened, so the user signs in again.
 */
package app.ui.listener;

import app.storage.AppUtils;

import app.prefs.ActivityStack;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.ChangePasswordActivity;
import com.lanbefen.consignor.mvp.ui.activity.LoginActivityNew;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class ChangePasswordCallback implements ResultCallback {
    
    private final ChangePasswordActivity activity;
    
    public ChangePasswordCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(Object result) {
        CommonResponse commonResponse = (CommonResponse) result;
        // This runs before the code check, so the server's text appears for both success and
        // failure codes.
        AppUtils.showToast(commonResponse.getMsg());
        if (commonResponse.getCode() == 20000) {
            // This runs before the login start, so the login screen is not itself closed by
            // finishAll.
            ActivityStack.getInstance().finishAll();
            activity.startActivity2(LoginActivityNew.class);
        }
    }
    
    @Override
    public void onError(ApiError.ApiException exception) {
        AppUtils.showToast(exception.message);
    }
}
