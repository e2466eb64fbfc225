package com.lanbefen.consignor.mvp.ui.fragment.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.LoginInfo;
import com.lanbefen.consignor.mvp.ui.activity.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import app.consignor.contract.LoginView;
import app.consignor.presenter.AccountPresenter;
import app.contract.SettingsView;
import app.login.captcha.PasswordResponseCallback;
import app.region.RegionRecord;
import app.resource.EmptyViewProvider;
import app.storage.AppUtils;
import app.storage.UserPrefs;

/**
 * 密码登录：手机号 + 密码。先查询是否需要验证码（PasswordResponseCallback），再登录。
 */
public class PasswordFragment extends EmptyViewProvider<LoginView, AccountPresenter> implements LoginView, SettingsView {

    public EditText phoneEditText;
    public EditText passwordEditText;
    public Button loginButton;
    /** 协议勾选状态；界面建好之前收到的也记下 */
    public boolean loginEnabled;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_password;
    }

    @Override
    public void initView() {
        View root = getView();
        phoneEditText = root.findViewById(R.id.fragment_login_password_phoneEditText);
        passwordEditText = root.findViewById(R.id.fragment_login_password_passwordEditText);
        loginButton = root.findViewById(R.id.fragment_login_password_loginButton);
        loginButton.setEnabled(loginEnabled);
        loginButton.setOnClickListener(v -> login());
    }

    public void login() {
        String phone = phoneEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            AppUtils.showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            AppUtils.showToast("请输入密码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("username", phone);
        params.put("password", password);
        params.put("type", "1,2");
        Map<String, String> query = new HashMap<>();
        query.put("username", phone);
        presenter.accountModel.loginModelGet(getContext(), query, true, bindLifecycle(),
                new PasswordResponseCallback(this, params, phone));
    }

    /**
     * 发送登录请求，结果回到 showLoginInfo
     */
    public static void login(PasswordFragment fragment, Map params) {
        fragment.presenter.loadDrivers(params, true);
    }

    /**
     * 保存 token 和手机号，进入主页并关闭登录页
     */
    public static void enterMain(EmptyViewProvider fragment, String phone, LoginInfo loginInfo) {
        UserPrefs prefs = UserPrefs.InstanceHolder.instance;
        prefs.setToken(loginInfo.token);
        prefs.setPhone(phone);
        prefs.setAccountNumber(phone);
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) return;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void showLoginInfo(LoginInfo loginInfo) {
        enterMain(this, getText(), loginInfo);
    }

    @Override
    public void onLoginSuccess() {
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
