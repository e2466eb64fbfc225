/*
 * Moves registration on after the captcha check. When the captcha result has ret 0, it fills in
 * the phone number and action and asks the activity's auth-code model to send a code, and
 * RegisterCaptchaCallback handles that reply.
 */
package app.ui.listener;

import com.lanbefen.consignor.mvp.model.enty.CaptchaInfo;
import com.lanbefen.consignor.mvp.ui.activity.RegisterActivity;

import app.goods.form.CaptchaHelper;

public class CaptchaSendCallback implements CaptchaHelper.CaptchaCallback {
    private final RegisterActivity activity;
    private final String mobile;

    public CaptchaSendCallback(RegisterActivity activity, String mobile) {
        this.activity = activity;
        this.mobile = mobile;
    }

    @Override
    public void onCaptchaResult(CaptchaInfo captchaInfo) {
        // Any other ret value does nothing, so no code request is sent.
        if (captchaInfo.ret == 0) {
            captchaInfo.mobile = new StringBuilder().append("+86").append(this.mobile).toString();
            captchaInfo.action = "driverRegister";
            this.activity.authCodeModel.authCodeModel(this.activity, captchaInfo, true, this.activity.bindLifecycle(),
                    new RegisterCaptchaCallback(this.activity));
        }
    }
}
