/*
 * Links the captcha step to the password-reset auth code request. When the captcha result has ret
 * 0, it sets the reset action and the stored mobile number, prefixed with +86, on the CaptchaInfo,
 * then calls the activity's authModel with a ForgetPasswordAuthCodeCallback that receives the
 * reply.
 */
package app.ui.listener;

import com.lanbefen.consignor.mvp.model.enty.CaptchaInfo;
import com.lanbefen.consignor.mvp.ui.activity.ForgetPasswordActivity;

import app.goods.form.CaptchaHelper;
import app.resource.ListHelper;

public class ForgetPasswordCaptchaCallback implements CaptchaHelper.CaptchaCallback {

    private final ForgetPasswordActivity activity;
    private final String mobile;

    public ForgetPasswordCaptchaCallback(ForgetPasswordActivity activity, String mobile) {
        this.activity = activity;
        this.mobile = mobile;
    }

    @Override
    public void onCaptchaResult(CaptchaInfo captchaInfo) {
        // Any nonzero ret ends here with no request and no message.
        if (captchaInfo.ret == 0) {
            captchaInfo.action = "resetpasswd";
            captchaInfo.mobile = ListHelper.newBuilder("+86").append(mobile).toString();//手机号
            activity.authModel.authCodeModel(activity, captchaInfo, true, activity.getCaptchaType(), new ForgetPasswordAuthCodeCallback(activity));
        }

    }

}
