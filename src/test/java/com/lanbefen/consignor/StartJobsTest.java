/*
 * Drives the start of the app through Harness: the first launch with its agreement dialog, consent
 * and the phone permission prompt, the version check with and without a newer version, the
 * download of the new APK and the switch between the two login forms. Tests that should skip the
 * agreement write isAgree to the preferences before launching. Tests that need a newer version
 * build one Harness first so that Harness.server exists, raise the version on it, then build and
 * launch the Harness they use.
 */
package com.lanbefen.consignor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lanbefen.consignor.mvp.ui.activity.LoginActivityNew;
import com.lanbefen.consignor.mvp.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import start.Harness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The start jobs: splash, agreement, permission, update check, login screen forms.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * Harness.server is static and lives across tests, so a version raised by one test is put back
     * here; otherwise later tests would meet the update dialog.
     */
    @After
    public void resetServer() {
        if (Harness.server != null) Harness.server.setLatestVersion(100, "1.0.0", "当前已是最新版本");
    }

    /**
     * With isAgree stored as true, the launch goes past the agreement straight to the version
     * check and countdown.
     */
    private static void accept(Context context) {
        context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().putBoolean("isAgree", true).commit();
    }

    @Test
    public void firstStartShowsAgreementAndDisagreeLeavesItUnaccepted() {
        Harness harness = new Harness();
        harness.launch();
        assertTrue(harness.top() instanceof SplashActivity);
        String text = harness.screen();
        assertTrue(text, text.contains("《隐私政策》") && text.contains("同意") && text.contains("不同意"));

        // The read uses true as default, so a false result proves declining stored false
        // explicitly; an empty stack means the splash finished and follow destroyed it.
        harness.step("click:不同意");
        assertFalse(harness.app.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getBoolean("isAgree", true));
        assertTrue(harness.stack.isEmpty());
    }

    @Test
    public void agreeStoresConsentAndAsksForThePhonePermission() {
        Harness harness = new Harness();
        harness.launch();
        harness.step("click:同意");
        assertTrue(harness.app.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getBoolean("isAgree", false));
        // SDK set-up ran: it stores the device description
        assertTrue(harness.app.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("phoneInfo", "").contains(";IMEI:;"));
        // The permission prompt is the app's own explanation shown after consent, read from the
        // visible text of the windows.
        assertTrue(harness.screen().contains("电话权限"));
    }

    @Test
    public void noNewerVersionCountsDownToTheLoginScreen() {
        accept(org.robolectric.RuntimeEnvironment.getApplication());
        Harness harness = new Harness();
        harness.launch();
        // wait moves the main looper's clock forward 1200 ms, and the settle that ends every step
        // then opens the activity that the splash starts.
        harness.step("wait:1200");
        assertTrue(harness.top() instanceof LoginActivityNew);
    }

    @Test
    public void newerVersionShowsTheUpdateDialogAndLaterGoesOn() {
        accept(org.robolectric.RuntimeEnvironment.getApplication());
        // This first Harness only makes sure Harness.server is started before setLatestVersion is
        // called on it; the second one is the Harness that launches.
        new Harness();
        Harness.server.setLatestVersion(101, "1.0.1", "修复了登录问题");
        Harness harness = new Harness();
        harness.launch();
        String text = harness.screen();
        assertTrue(text, text.contains("修复了登录问题") && text.contains("暂不升级，继续使用"));

        // Choosing to skip the update must still reach the countdown and then the login screen.
        harness.step("click:暂不升级，继续使用");
        harness.step("wait:1200");
        assertTrue(harness.top() instanceof LoginActivityNew);
    }

    @Test
    public void updateDownloadsTheApkWithProgressAndOpensTheInstaller() {
        accept(org.robolectric.RuntimeEnvironment.getApplication());
        new Harness();
        Harness.server.setLatestVersion(101, "1.0.1", "修复了登录问题");
        Harness harness = new Harness();
        harness.launch();
        harness.step("click:立即升级");
        // The second click answers a further prompt that appears once the update is accepted; wait
        // then gives the download 500 ms of looper time before the progress text is read.
        harness.step("click:允许");
        harness.step("wait:500");
        TextView progress = harness.top().findViewById(R.id.activity_splash_downloadProgressTextView);
        assertEquals("下载进度：100%", progress.getText().toString());
        // The installer intent has no component, so Harness records it in external rather than
        // opening it; the last one recorded must carry the APK MIME type.
        Intent install = harness.external.get(harness.external.size() - 1);
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void loginScreenSwitchesBetweenPasswordAndCodeForms() {
        accept(org.robolectric.RuntimeEnvironment.getApplication());
        Harness harness = new Harness();
        harness.launch();
        harness.step("wait:1200");
        Activity login = harness.top();
        LoginActivityNew screen = (LoginActivityNew) login;
        // passwordFragment and codeFragment are fields of the activity; the method button swaps
        // which one is visible and changes its own label to name the other form.
        assertTrue(screen.passwordFragment.isVisible());
        assertFalse(screen.codeFragment.isVisible());

        harness.step("click:activity_login_loginMethodButton");
        assertTrue(screen.codeFragment.isVisible());
        assertFalse(screen.passwordFragment.isVisible());
        assertEquals("密码登录", screen.loginMethodButton.getText().toString());
    }
}
