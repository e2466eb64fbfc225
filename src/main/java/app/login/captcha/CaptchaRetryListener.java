/*
 * Handles the captcha shown after handling a password login reply threw an exception. Only when
 * ret is 0, it adds the appid, randstr and ticket captcha fields to the shared login params. It
 * then saves the account number, writes the "token" preference and commits it, and calls
 * PasswordFragment.login with the same fragment and params.
 */
package app.login.captcha;

import com.lanbefen.consignor.mvp.model.enty.CaptchaInfo;
import com.lanbefen.consignor.mvp.ui.fragment.login.PasswordFragment;

import app.goods.form.CaptchaHelper;
import app.storage.UserPrefs;

public class CaptchaRetryListener implements CaptchaHelper.CaptchaCallback {

    public final PasswordResponseCallback responseCallback;

    public CaptchaRetryListener(PasswordResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    @Override
    public void onCaptchaResult(CaptchaInfo info) {
        if (info.ret == 0) {
            // captchaAppId is appended to an empty string so that a String goes into params. Any
            // ret other than 0 leaves everything unchanged.
            responseCallback.params.put("appid", info.captchaAppId + "");
            responseCallback.params.put("randstr", info.randstr);
            responseCallback.params.put("ticket", info.ticket);

            UserPrefs.InstanceHolder.instance.setAccountNumber(responseCallback.account);
            UserPrefs prefs = UserPrefs.InstanceHolder.instance;
            prefs.editor.putString("token", "");
            prefs.editor.commit();

            PasswordFragment.login(responseCallback.fragment, responseCallback.params);
        }
    }
}
