/*
 * Holds what both login forms share: the phone field, the login button with its enabled flag, and
 * the handling of a successful login. setEnabled and setText can be called before a subclass's
 * initView assigns the widgets; the enabled state waits in loginEnabled for initView to apply. On
 * login info, the token and phone are written to UserPrefs, then MainActivity opens and the login
 * screen closes.
 */
package com.lanbefen.consignor.mvp.ui.fragment.login;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.lanbefen.consignor.mvp.model.enty.LoginInfo;
import com.lanbefen.consignor.mvp.ui.activity.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.consignor.contract.LoginView;
import app.consignor.presenter.AccountPresenter;
import app.contract.SettingsView;
import app.region.EventMessage;
import app.resource.EmptyViewProvider;
import app.storage.UserPrefs;

/**
 * 登录页的两种表单共有的部分：手机号、登录按钮（随协议勾选启用）、登录成功后进入主页
 */
public abstract class LoginFormFragment extends EmptyViewProvider<LoginView, AccountPresenter> implements LoginView, SettingsView {

    public EditText phoneEditText;
    public Button loginButton;
    /** 协议勾选状态；界面建好之前收到的也记下 */
    public boolean loginEnabled;

    /**
     * 保存 token 和手机号，进入主页并关闭登录页
     */
    @Override
    public void showLoginInfo(LoginInfo loginInfo) {
        String phone = getText();
        UserPrefs prefs = UserPrefs.InstanceHolder.instance;
        prefs.setToken(loginInfo.token);
        prefs.setPhone(phone);
        prefs.setAccountNumber(phone);
        FragmentActivity activity = getActivity();
        // The prefs above are written even when the fragment is detached; only the navigation is
        // skipped.
        if (activity == null) return;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    /** 注册页返回的手机号 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(EventMessage region) {
        // Only events with code 1 fill the phone field; other codes are ignored.
        if (region.code == 1) setText(region.message);
    }

    @Override
    public void setText(String text) {
        if (phoneEditText != null) phoneEditText.setText(text);
    }

    @Override
    public String getText() {
        // Returns an empty string before the view exists, which the login checks treat as a
        // missing phone.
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
