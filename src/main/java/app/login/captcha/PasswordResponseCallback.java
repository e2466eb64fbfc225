/*
 * Handles a Boolean server reply in the password login flow, choosing between logging in at once
 * and first showing a captcha. It holds the fragment, the login params map and the account, so the
 * captcha listeners it creates can add captcha fields to the same params and finish the login.
 * Replies and errors that arrive after the fragment's view is gone are dropped.
 */
package app.login.captcha;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.fragment.login.PasswordFragment;

import app.goods.form.CaptchaHelper;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import java.util.Map;
import app.storage.AppUtils;

public class PasswordResponseCallback implements ResultCallback {

    public final PasswordFragment fragment;
    public final Map params;
    public final String account;

    /**
     * @param account  密码登录的账号
     * @param fragment {@linkplain PasswordFragment}
     * @param params   登录请求参数
     */
    public PasswordResponseCallback(PasswordFragment fragment, Map params, String account) {
        this.fragment = fragment;
        this.params = params;
        this.account = account;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse<Boolean> commonResponse = (CommonResponse<Boolean>) result;
        // getView() is null once the fragment's view is gone, so no toast, login or captcha is
        // started for a screen that is no longer shown.
        if (fragment.getView() == null) {
            return;
        }

        try {
            // Any code other than 20000 only shows the reply's message as a toast.
            if (commonResponse.getCode() != 20000) {
                AppUtils.showToast(commonResponse.getMsg());
            } else {
                // data 为 true 时直接登录，否则先弹出验证码
                if (commonResponse.getData()) {
                    PasswordFragment.login(fragment, params);
                } else {
                    new CaptchaHelper(fragment.getContext())
                      .show(new CaptchaVerifyListener(this));
                }
            }
        } catch (Exception e) {
            // Any exception in the try leads to a captcha whose CaptchaRetryListener then logs in
            // the same way. One example is a null data value that fails to unbox in the if.
            new CaptchaHelper(fragment.getContext()).show(new CaptchaRetryListener(this));
        }
    }

    @Override
    public void onError(ApiError.ApiException error) {
        if (fragment.getView() == null) {
            return;
        }
        AppUtils.showToast(error.message);
    }
}
