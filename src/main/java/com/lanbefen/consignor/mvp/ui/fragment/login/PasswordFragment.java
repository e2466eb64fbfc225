/*
 * Runs password login in two requests. After phone and password pass the empty checks, a query
 * holding only the username goes through loginModelGet, and PasswordResponseCallback receives that
 * response together with the full login params. The static login then sends those params to
 * loadDrivers, whose result arrives at showLoginInfo.
 */
package com.lanbefen.consignor.mvp.ui.fragment.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lanbefen.consignor.R;

import java.util.HashMap;
import java.util.Map;

import app.login.captcha.PasswordResponseCallback;
import app.storage.AppUtils;

/**
 * 密码登录：手机号 + 密码。先查询是否需要验证码（PasswordResponseCallback），再登录。
 */
public class PasswordFragment extends LoginFormFragment {

    public EditText passwordEditText;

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
        // Reads the field directly rather than through getText, so it requires initView to have
        // run.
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
        // Only the username goes out in this first request; the password travels in params for the
        // callback to use.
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
     * Left empty; this form has no code countdown to start.
     */
    @Override
    public void onLoginSuccess() {
    }
}
