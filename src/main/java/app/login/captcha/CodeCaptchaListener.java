/*
 * Reacts to the captcha result; only a ret of 0 goes on. It puts the mobile number, prefixed with
 * "+86", and the action "login" into the captcha info. It then passes the info to the fragment
 * presenter's authCodeModel, bound to the view's lifecycle, with a LoginCallback on the same
 * presenter handling the outcome.
 */
package app.login.captcha;

import com.lanbefen.consignor.mvp.model.enty.CaptchaInfo;
import com.lanbefen.consignor.mvp.ui.fragment.login.CodeFragment;

import app.consignor.contract.LoginView;
import app.consignor.presenter.AccountPresenter;
import app.consignor.presenter.LoginCallback;
import app.goods.form.CaptchaHelper;

/**
 * 验证码登录的验证码获取监听
 */
public class CodeCaptchaListener implements CaptchaHelper.CaptchaCallback {

    public final CodeFragment fragment;
    public final String mobile;

    public CodeCaptchaListener(CodeFragment fragment, String mobile) {
        this.fragment = fragment;
        this.mobile = mobile;
    }

    @Override
    public void onCaptchaResult(CaptchaInfo info) {
        if (info.ret == 0) {
            info.mobile = "+86" + mobile;
            info.action = "login";
            AccountPresenter presenter = fragment.presenter;
            presenter.authCodeModel.authCodeModel(presenter.context, info, true,
                    presenter.view.bindLifecycle(), new LoginCallback(presenter));
        }
    }
}
