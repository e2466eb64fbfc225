/*
 * Resets a forgotten password using the phone number and an SMS code. initViews binds the inputs
 * and two click handlers. The code link validates the phone and opens a captcha, and
 * onResetSuccess starts a 60-second countdown on that link after a code is sent. submit validates
 * all fields in order and sends the reset request through the user model. The countdown is
 * cancelled in onDestroy.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import lib.common.base.util.CodeCountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.AuthCodeModel;
import com.lanbefen.consignor.mvp.model.UserInfoModel;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.edittext.PasswordEditText;

import java.util.HashMap;

import app.goods.form.CaptchaHelper;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.resource.util.SearchKeyValidator;
import app.storage.AppUtils;
import app.ui.listener.ForgetPasswordCallback;
import app.ui.listener.ForgetPasswordCaptchaCallback;
import io.reactivex.ObservableTransformer;

/**
 * 忘记密码：手机号 + 短信验证码 + 新密码，重置成功后进入 ResetPasswordSuccessActivity（见 ForgetPasswordCallback）
 */
public class ForgetPasswordActivity extends BaseActivity {

    public ClearEditText phoneClearEditTextView;
    public ClearEditText codeEditText;
    public TextView codeTextView;
    public PasswordEditText passwordEditText;
    public PasswordEditText confirmPasswordEditText;
    public Button submitButton;

    public AuthCodeModel authModel;
    public UserInfoModel userInfoModel;
    public CodeCountDownTimer countDownTimer;

    @Override
    public String getSubtitle() {
        return "忘记密码";
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initViews() {
        // Both models are created before any click can reach getAuthCode or submit.
        authModel = new AuthCodeModel<>();
        userInfoModel = new UserInfoModel();
        phoneClearEditTextView = findViewById(R.id.layout_register_forget_password_phoneClearEditText);
        codeEditText = findViewById(R.id.layout_register_forget_password_codeEditText);
        codeTextView = findViewById(R.id.layout_register_forget_password_codeTextView);
        passwordEditText = findViewById(R.id.layout_register_forget_password_passwordEditText);
        confirmPasswordEditText = findViewById(R.id.activity_forget_password_confirmPasswordEditText);
        submitButton = findViewById(R.id.activity_forget_password_submitButton);
        codeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAuthCode();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * 验证码请求带的生命周期绑定
     */
    public <T> ObservableTransformer<T, T> getCaptchaType() {
        // Returns the same transformer as bindLifecycle, typed for the caller's stream element.
        return bindLifecycle();
    }

    public void getAuthCode() {
        // The phone is trimmed before the checks. An empty value and a malformed value get
        // separate toasts, and only a valid number opens the captcha.
        String phone = phoneClearEditTextView.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            AppUtils.showToast("请输入手机号");
        } else if (!SearchKeyValidator.isMobile(phone)) {
            AppUtils.showToast("请输入正确的手机号");
        } else {
            new CaptchaHelper(this, phone).show(new ForgetPasswordCaptchaCallback(this, phone));
        }
    }

    public void submit() {
        String phone = phoneClearEditTextView.getText().toString().trim();
        String code = codeEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString().trim();
        String confirmPassword = confirmPasswordEditText.getText().toString().trim();
        // Checks run in order and stop at the first failure, so each tap shows one toast; for
        // example a 7-character password with a filled phone and code shows only the length
        // message.
        if (TextUtils.isEmpty(phone)) {
            AppUtils.showToast("请输入手机号");
        } else if (!SearchKeyValidator.isMobile(phone)) {
            AppUtils.showToast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(code)) {
            AppUtils.showToast("请输入验证码");
        } else if (TextUtils.isEmpty(password)) {
            AppUtils.showToast("请输入新密码");
        } else if (password.length() < 8) {
            AppUtils.showToast("新密码不能少与8位");
        } else if (!password.equals(confirmPassword)) {
            AppUtils.showToast("两次密码输入不一致");
        } else {
            // Both the password and its confirmation are sent, the second under the key
            // rePassword.
            HashMap<String, String> params = new HashMap<>();
            params.put("username", phone);
            params.put("code", code);
            params.put("password", password);
            params.put("rePassword", confirmPassword);
            // The two true flags and the lifecycle binding are passed to the model, and
            // ForgetPasswordCallback handles the reply.
            userInfoModel.resetPasswordModel(this, params, true, true, bindLifecycle(), new ForgetPasswordCallback(this));
        }
    }

    /**
     * 验证码已发送：提示并让获取按钮倒计时 60 秒
     */
    public static void onResetSuccess(final ForgetPasswordActivity activity) {
        AppUtils.showToast("验证码已发送");
        // 60000 ms in total, ticking every 1000 ms, gives 60 one-second steps on codeTextView. The
        // timer is kept in a field so onDestroy can cancel it.
        activity.countDownTimer = new CodeCountDownTimer(activity.codeTextView, 60000, 1000);
        activity.countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null until a code has been sent, hence this check.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * No presenter, view or fragment is supplied; requests go through the two models directly.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }
}
