/*
 * Handles the reply to a registration from RegisterActivity. On code 20000 it stores the phone
 * number as the account, then logs in at once with the phone and the password from the submitted
 * RegisterInfo. The login reply goes to RegisterLoginCallback. Other codes and errors show a
 * toast.
 */
package app.ui.listener;

import app.storage.AppUtils;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.RegisterInfo;
import com.lanbefen.consignor.mvp.ui.activity.RegisterActivity;
import app.storage.UserPrefs;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import java.util.HashMap;

public class RegisterCallback implements ResultCallback {
    
    private final RegisterActivity activity;
    private final RegisterInfo info;
    
    public RegisterCallback(RegisterActivity activity, RegisterInfo info) {
        this.activity = activity;
        this.info = info;
    }
    
    @Override
    public void onSuccess(Object result) {
        CommonResponse commonResponse = (CommonResponse) result;
        if (commonResponse.getCode() == 20000) {
            AppUtils.showToast("注册成功");
            //存储用户名
            UserPrefs.InstanceHolder.instance.setAccountNumber(activity.phone);
            // The login map has the keys username, password and type, and type is the fixed string
            // "1,2".
            HashMap<String, String> map = new HashMap<>();
            map.put("username", activity.phone);
            // The password from the registration form is reused, so the user does not enter it a
            // second time.
            map.put("password", info.customerpassword);
            map.put("type", "1,2");
            UserPrefs.InstanceHolder.instance.setAccountNumber(activity.phone);
            // The login runs through the activity's accountModel with its lifecycle binding, and a
            // new RegisterLoginCallback bound to the same activity receives the result.
            activity.accountModel.loginModel(activity, map, true, activity.bindLifecycle(), new RegisterLoginCallback(activity));
        } else {
            AppUtils.showToast(commonResponse.getMsg());
        }
    }
    
    @Override
    public void onError(ApiError.ApiException exception) {
        AppUtils.showToast(exception.message);
    }
}
