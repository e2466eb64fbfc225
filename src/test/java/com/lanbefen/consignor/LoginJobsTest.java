/*
 * Covers signing in to the consignor app by password and by SMS code, the input mistakes the app
 * checks, the main screen's tabs, and logging out. All of it is driven through Harness steps and
 * checked by top activity, screen text, toasts and stored preferences. The @Before method launches
 * the app to the login screen with the agreement ticked, so each test begins by entering
 * credentials.
 */
package com.lanbefen.consignor;

import android.content.Context;

import com.lanbefen.consignor.mvp.ui.activity.LoginActivityNew;
import com.lanbefen.consignor.mvp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import start.Harness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Logging in (password, SMS code), its checked mistakes, the main screen's tabs and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Recreated before every test by toLoginScreen.
     */
    private Harness harness;

    @Before
    public void toLoginScreen() {
        // Committed synchronously before launch, so the launched app already has the flag.
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE)
                .edit().putBoolean("isAgree", true).commit();
        harness = new Harness();
        harness.launch();
        harness.step("wait:1200");
        harness.step("click:activity_login_checkBox");
    }

    /**
     * Types the phone and then the password into the password-login fields and taps login. An
     * empty phone is passed on exactly as typed.
     */
    private void passwordLogin(String phone, String password) {
        harness.step("type:fragment_login_password_phoneEditText=" + phone);
        harness.step("type:fragment_login_password_passwordEditText=" + password);
        harness.step("click:fragment_login_password_loginButton");
    }

    @Test
    public void passwordLoginOpensTheMainScreenAndEachTabShows() {
        passwordLogin("13800000000", "123456");
        assertTrue(harness.top() instanceof MainActivity);
        assertTrue(harness.screen().contains("今日数据"));
        harness.step("click:拒绝");
        harness.step("click:运单");
        assertTrue(harness.screen().contains("运单管理"));
        harness.step("click:消息");
        assertTrue(harness.screen().contains("系统消息"));
        harness.step("click:我的");
        assertTrue(harness.screen().contains("退出登录"));
    }

    @Test
    public void smsCodeLoginOpensTheMainScreen() {
        // Switches to code login and requests a code; the sent toast is checked only after the 验证
        // tap.
        harness.step("click:activity_login_loginMethodButton");
        harness.step("type:fragment_login_code_phoneEditText=13800000000");
        harness.step("click:fragment_login_code_getCodeButton");
        harness.step("click:验证");
        assertEquals("验证码已发送", harness.newToasts().get(0));
        harness.step("type:fragment_login_code_codeEditText=$sms");
        harness.step("click:fragment_login_code_loginButton");
        assertTrue(harness.top() instanceof MainActivity);
    }

    @Test
    public void wrongPasswordAndEmptyPhoneShowTheAppsMessageAndStay() {
        // Discards toasts raised while reaching the login screen, so get(0) below sees only the
        // login attempt's toast.
        harness.newToasts();
        passwordLogin("", "123456");
        assertEquals("请输入手机号", harness.newToasts().get(0));
        assertTrue(harness.top() instanceof LoginActivityNew);

        passwordLogin("13800000000", "654321");
        // A wrong password must raise 账号或密码错误 among the new toasts and leave the login screen on
        // top.
        assertTrue(harness.newToasts().contains("账号或密码错误"));
        assertTrue(harness.top() instanceof LoginActivityNew);
    }

    @Test
    public void logoutFromMineGoesBackToTheLoginScreen() {
        passwordLogin("13800000000", "123456");
        harness.step("click:拒绝");
        harness.step("click:我的");
        harness.step("click:退出登录");
        harness.step("click:确定");
        assertTrue(harness.top() instanceof LoginActivityNew);
        // The token is read back with an empty default, so the check passes whether the token was
        // removed or cleared to empty.
        assertEquals("", harness.app.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("token", ""));
    }
}
