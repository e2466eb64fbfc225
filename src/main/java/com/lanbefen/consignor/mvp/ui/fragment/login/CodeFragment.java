/*
 * Runs SMS-code login. The get-code button sends the typed phone through a CaptchaHelper check
 * that reports to a CodeCaptchaListener, while the login button validates phone and code before
 * passing them to the presenter's loadDrivers. When the code is sent, onLoginSuccess starts a
 * 60-second countdown on the get-code button, and that timer is cancelled when the view is
 * destroyed.
 */
package com.lanbefen.consignor.mvp.ui.fragment.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lanbefen.consignor.R;

import java.util.HashMap;
import java.util.Map;

import app.goods.form.CaptchaHelper;
import app.login.captcha.CodeCaptchaListener;
import app.storage.AppUtils;
import lib.common.base.util.CodeCountDownTimer;

/**
 * 验证码登录：手机号 + 短信验证码。获取验证码先过安全验证（CodeCaptchaListener）。
 */
public class CodeFragment extends LoginFormFragment {

    public EditText codeEditText;
    public Button getCodeButton;
    public CodeCountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_code;
    }

    @Override
    public void initView() {
        View root = getView();
        phoneEditText = root.findViewById(R.id.fragment_login_code_phoneEditText);
        codeEditText = root.findViewById(R.id.fragment_login_code_codeEditText);
        getCodeButton = root.findViewById(R.id.fragment_login_code_getCodeButton);
        loginButton = root.findViewById(R.id.fragment_login_code_loginButton);
        // Applies an agreement-checkbox state that setEnabled may have recorded before this view
        // existed.
        loginButton.setEnabled(loginEnabled);
        getCodeButton.setOnClickListener(v -> {
            String phone = getText();
            new CaptchaHelper(getContext(), phone).show(new CodeCaptchaListener(this, phone));
        });
        loginButton.setOnClickListener(v -> login());
    }

    public void login() {
        String phone = getText();
        String code = codeEditText.getText().toString().trim();
        // Phone is checked before code, so with both empty only the phone prompt appears and no
        // request is sent.
        if (TextUtils.isEmpty(phone)) {
            AppUtils.showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            AppUtils.showToast("请输入验证码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("username", phone);
        params.put("code", code);
        params.put("type", "1,2");
        presenter.loadDrivers(params, true);
    }

    /**
     * 验证码已发送：按钮倒计时 60 秒
     */
    @Override
    public void onLoginSuccess() {
        AppUtils.showToast("验证码已发送");
        // A 60 s timer ticking every second keeps the button disabled showing remaining seconds,
        // then restores it.
        countDownTimer = new CodeCountDownTimer(getCodeButton, 60_000, 1_000);
        countDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops ticks from writing to a button whose view is gone.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroyView();
    }
}
