package com.lanbefen.consignor.mvp.ui.fragment.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.LoginInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import app.consignor.contract.LoginView;
import app.consignor.presenter.AccountPresenter;
import app.contract.SettingsView;
import app.goods.form.CaptchaHelper;
import app.login.captcha.CodeCaptchaListener;
import app.region.RegionRecord;
import app.resource.EmptyViewProvider;
import app.storage.AppUtils;

/**
 * 验证码登录：手机号 + 短信验证码。获取验证码先过安全验证（CodeCaptchaListener）。
 */
public class CodeFragment extends EmptyViewProvider<LoginView, AccountPresenter> implements LoginView, SettingsView {

    public EditText phoneEditText;
    public EditText codeEditText;
    public Button getCodeButton;
    public Button loginButton;
    public boolean loginEnabled;
    public CountDownTimer countDownTimer;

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

    @Override
    public void showLoginInfo(LoginInfo loginInfo) {
        PasswordFragment.enterMain(this, getText(), loginInfo);
    }

    /**
     * 验证码已发送：按钮倒计时 60 秒
     */
    @Override
    public void onLoginSuccess() {
        AppUtils.showToast("验证码已发送");
        getCodeButton.setEnabled(false);
        countDownTimer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeButton.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                getCodeButton.setEnabled(true);
                getCodeButton.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroyView();
    }

    /** 注册页返回的手机号 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(RegionRecord region) {
        if (region.code == 1) setText(region.message);
    }

    @Override
    public void setText(String text) {
        if (phoneEditText != null) phoneEditText.setText(text);
    }

    @Override
    public String getText() {
        return phoneEditText == null ? "" : phoneEditText.getText().toString().trim();
    }

    @Override
    public void setEnabled(boolean enabled) {
        loginEnabled = enabled;
        if (loginButton != null) loginButton.setEnabled(enabled);
    }

    @Override
    public AccountPresenter createPresenter() {
        return new AccountPresenter(getContext());
    }

    @Override
    public LoginView createView() {
        return this;
    }
}
