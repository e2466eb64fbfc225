/*
 * Completes password login after the captcha that PasswordResponseCallback shows when the reply
 * code is 20000 and its data is false. Only when ret is 0, it adds appid, randstr and ticket to
 * the shared params, saves the account number and commits the "token" preference. It then calls
 * PasswordFragment.login.
 */
package app.login.captcha;

import com.lanbefen.consignor.mvp.model.enty.CaptchaInfo;
import com.lanbefen.consignor.mvp.ui.fragment.login.PasswordFragment;

import app.goods.form.CaptchaHelper;
import app.storage.UserPrefs;

public class CaptchaVerifyListener implements CaptchaHelper.CaptchaCallback {

    public final PasswordResponseCallback responseCallback;

    public CaptchaVerifyListener(PasswordResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    @Override
    public void onCaptchaResult(CaptchaInfo info) {
        if (info.ret == 0) {
            // The params map is the one held by the response callback, so the captcha fields
            // travel with the original login parameters.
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
