/*
 * Robolectric end-to-end tests that drive the app through Harness steps against a local ApiServer.
 * After the steps, each test checks the top activity, the text on screen, new toasts or the
 * records the server stored. Every test starts from toLoginScreen: servers left from earlier tests
 * are stopped, isAgree is preset, the app is launched and the login checkbox is ticked. Steps are
 * strings such as click:, type:field=value, pick:, swipe:, push: and mqtt:. records() reads the
 * server's private store by reflection.
 */
package com.lanbefen.consignor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenrario.common.WebViewActivity;
import com.google.gson.JsonObject;
import com.lanbefen.consignor.mvp.ui.activity.AboutActivity;
import com.lanbefen.consignor.mvp.ui.activity.ConsignorListActivity;
import com.lanbefen.consignor.mvp.ui.activity.LoginActivityNew;
import com.lanbefen.consignor.mvp.ui.activity.MainActivity;
import com.lanbefen.consignor.mvp.ui.activity.MessageDetailActivity;
import com.lanbefen.consignor.mvp.ui.activity.OnlyLookQuotListTwoActivity;
import com.lanbefen.consignor.mvp.ui.activity.SaleCarFreightActivity;
import com.lanbefen.consignor.mvp.ui.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import start.Harness;
import stubs.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account, messages, 我的, about and pushes: register, passwords, legal notice, about and update
 * check, settings, feedback, QR code and scan login, messages, switching consignors, MQTT notices
 * and pushes, each from the login screen on a fresh stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Drives the app under test; it is rebuilt for every test in toLoginScreen.
     */
    private Harness harness;

    @Before
    public void toLoginScreen() throws ReflectiveOperationException {
        // The teardown runs first too, so a server left by another class or sandbox is stopped
        // before this launch.
        freshStandIn();
        // isAgree is written to the userInfo preferences with commit, which stores it
        // synchronously before launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE)
                .edit().putBoolean("isAgree", true).commit();
        harness = new Harness();
        harness.launch();
        harness.step("wait:1200");
        // Ticks the login agreement checkbox; tests that come back to login tick it again before
        // logging in.
        harness.step("click:activity_login_checkBox");
    }

    /**
     * Stops the stand-in, so that the next test, of this class or another, starts it on its seed
     * again; also one that a test in another graphics mode (another sandbox, with its own
     * Harness.server) started: its HTTP thread carries that sandbox's class loader.
     */
    @After
    public void freshStandIn() throws ReflectiveOperationException {
        // Scans all live threads for an HTTP-Dispatcher, whose context class loader identifies the
        // sandbox that started its server.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!"HTTP-Dispatcher".equals(thread.getName()) || thread.getContextClassLoader() == null) continue;
            // Harness is looked up through that thread's loader without initialising it, so the
            // static field read is that sandbox's, not this one's.
            java.lang.reflect.Field server = Class.forName("start.Harness", false, thread.getContextClassLoader()).getField("server");
            // Calls stop reflectively, because the server's class belongs to another loader and
            // cannot be cast here.
            if (server.get(null) != null) server.get(null).getClass().getMethod("stop").invoke(server.get(null));
            server.set(null, null);
        }
        // Also clears this sandbox's field, which covers the case where no dispatcher thread was
        // found.
        Harness.server = null;
    }

    /**
     * Fills phone and password by view id and presses login; any dialog that follows is left to
     * the caller.
     */
    private void login(String phone, String password) {
        harness.step("type:fragment_login_password_phoneEditText=" + phone);
        harness.step("type:fragment_login_password_passwordEditText=" + password);
        harness.step("click:fragment_login_password_loginButton");
    }

    /** The stand-in's records of a collection (what the app sent, as the server keeps it). */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> records(String collection) throws Exception {
        // db, its store class and the all method are private, so each is opened with setAccessible
        // before use.
        java.lang.reflect.Field db = ApiServer.class.getDeclaredField("db");
        db.setAccessible(true);
        Object store = db.get(Harness.server);
        java.lang.reflect.Method all = store.getClass().getDeclaredMethod("all", String.class);
        all.setAccessible(true);
        return (List<JsonObject>) all.invoke(store, collection);
    }

    /**
     * Linear search returning the first record whose field, read as a string, equals value; it
     * returns null when none matches or the field is absent.
     */
    static JsonObject record(String collection, String field, String value) throws Exception {
        for (JsonObject o : records(collection)) {
            // getAsString lets a numeric id such as 702 match the string "702".
            if (o.has(field) && value.equals(o.get(field).getAsString())) return o;
        }
        return null;
    }

    @Test
    public void registerANewAccountThenLogInWithIt() {
        harness.step("click:注册");
        // Drains earlier toasts so that index 0 below is the one raised by this click.
        harness.newToasts();
        harness.step("click:layout_register_forget_password_codeTextView");
        // Asking for a code with an empty phone field must be refused with a toast.
        assertEquals("请输入手机号", harness.newToasts().get(0));
        harness.step("type:layout_register_forget_password_phoneClearEditText=13900000088");
        harness.step("click:layout_register_forget_password_codeTextView");
        harness.step("click:验证");
        harness.step("type:layout_register_forget_password_codeEditText=$sms");
        harness.step("type:layout_register_forget_password_passwordEditText=abcd1234");
        harness.step("click:activity_register_checkBox");
        harness.step("click:activity_register_registerButton");
        // Declines the dialog that appears after entering the main screen, as each logged-in test
        // does.
        harness.step("click:拒绝");
        harness.step("click:我的");
        // Logs out, confirms, and ticks the agreement again before logging in with the new
        // account.
        harness.step("click:退出登录");
        harness.step("click:确定");
        harness.step("click:activity_login_checkBox");
        login("13900000088", "abcd1234");
        // Success is judged by MainActivity being the top activity.
        assertTrue(harness.top() instanceof MainActivity);
    }

    @Test
    public void forgotPasswordResetsItAndTheNewOneLogsIn() {
        harness.step("click:忘记密码");
        harness.step("type:请输入手机号=13800000001");
        harness.step("click:获取验证码");
        harness.step("click:验证");
        harness.step("type:请输入验证码=$sms");
        harness.step("type:请输入新密码（不少于8位）=newpass99");
        // The first reset leaves the confirmation empty, so it must fail with the mismatch toast.
        harness.newToasts();
        harness.step("click:重置密码");
        assertEquals("两次密码输入不一致", harness.newToasts().get(0));
        // A matching confirmation lets the second reset through.
        harness.step("type:请再次输入新密码=newpass99");
        harness.step("click:重置密码");
        harness.step("click:重新登录");
        harness.step("click:activity_login_checkBox");
        login("13800000001", "newpass99");
        assertTrue(harness.top() instanceof MainActivity);
    }

    /**
     * Fills the old, new and confirmation fields, then commits; new and confirmation always get
     * the same value.
     */
    private void changePassword(String old, String password) {
        harness.step("type:activity_change_password_oldPasswordEditText=" + old);
        harness.step("type:activity_change_password_newPasswordEditText=" + password);
        harness.step("type:activity_change_password_confirmPasswordEditText=" + password);
        harness.step("click:activity_change_password_commitButton");
    }

    @Test
    public void changePasswordFromMineAndFromSettingsRefusesAWrongOldOne() {
        login("13800000001", "12345678");
        harness.step("click:拒绝");
        harness.step("click:我的");
        harness.step("click:修改密码");
        harness.newToasts();
        // A wrong old password must produce the error toast.
        changePassword("87654321", "abcd5678");
        assertEquals("原密码错误", harness.newToasts().get(0));
        changePassword("12345678", "abcd5678");
        // A successful change sends the user back to the login screen.
        assertTrue(harness.top() instanceof LoginActivityNew);

        harness.step("click:activity_login_checkBox");
        login("13800000001", "abcd5678");
        // Second path: the same change reached through settings.
        harness.step("click:我的");
        harness.step("click:设置");
        harness.step("click:修改密码");
        changePassword("abcd5678", "efgh9012");
        // The relogin with the newest password is what checks the change made through settings.
        harness.step("click:activity_login_checkBox");
        login("13800000001", "efgh9012");
        assertTrue(harness.top() instanceof MainActivity);
    }

    @Test
    public void legalNoticePagesAndAboutWithItsVersionAndUpdateCheck() {
        login("13800000000", "123456");
        harness.step("click:拒绝");
        harness.step("click:我的");
        harness.step("click:法律声明");
        harness.step("click:用户协议");
        // Reads, through Robolectric's shadow, the url that the WebView in the top WebViewActivity
        // last loaded.
        String url = shadowOf(((WebViewActivity) harness.top()).agentWeb.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:18080/") && url.endsWith("type=DriverRegister"));
        harness.step("back");
        harness.step("click:隐私政策");
        // screen() joins visible texts with " | ", so the privacy page must begin with its title.
        assertTrue(harness.screen().startsWith("隐私政策"));
        harness.step("back");
        // Two backs leave the legal pages and return to the 我的 tab.
        harness.step("back");

        harness.step("click:关于我们");
        assertTrue(harness.screen().contains("Version 1.0.0"));
        harness.newToasts();
        harness.step("click:检查更新");
        // With the server's initial version data, the check reports that the app is up to date.
        assertEquals("已经是最新版本！", harness.newToasts().get(0));
        // Raising the server's latest version code to 101 makes the next check show the download
        // prompt instead of a toast.
        Harness.server.setLatestVersion(101, "1.0.1", "修复了登录问题");
        harness.step("click:检查更新");
        // The prompt stays inside AboutActivity; no new activity is opened.
        assertTrue(harness.top() instanceof AboutActivity);
        assertTrue(harness.screen().contains("检测到新版本，是否下载？"));
    }

    @Test
    public void pushSwitchesKeepTheirStateAfterLeavingSettings() {
        login("13800000000", "123456");
        harness.step("click:拒绝");
        harness.step("click:我的");
        harness.step("click:设置");
        // One tap on each switch: after settings is reopened, push must read off and personalised
        // recommendations on.
        harness.step("click:消息推送");
        harness.step("click:个性化推荐");
        harness.step("back");
        harness.step("click:设置");
        SettingActivity settings = (SettingActivity) harness.top();
        assertFalse(settings.isOpenPush);
        assertTrue(settings.isOpenPersonalPush);
        // Also checks that the drawable behind the push switch is the off icon, not just the
        // field.
        assertEquals(com.lanbefen.consignor.R.mipmap.icon_switch_off,
                shadowOf(settings.mPushSwitchImageView.getBackground()).getCreatedFromResId());
    }

    @Test
    public void feedbackRefusesEmptyContentSendsTextAndPictureAndItsExitPromptReturnsToMine() throws Exception {
        login("13800000000", "123456");
        harness.step("click:拒绝");
        harness.step("click:我的");
        harness.step("click:意见反馈");
        harness.newToasts();
        // Submitting with no content must be refused.
        harness.step("click:提交");
        assertEquals("意见内容不能为空", harness.newToasts().get(0));
        harness.step("type:activity_feed_back_suggestEditText=司机到达时间能否提前通知");
        harness.step("type:请输入联系方式=13800000000");
        harness.step("click:添加图片");
        // pick: supplies photo.png as the chosen image.
        harness.step("pick:photo.png");
        harness.step("click:提交");
        // The stored feedback's picture field must name an id in the pictures collection, which
        // proves both the upload and the link.
        JsonObject feedback = record("feedback", "content", "司机到达时间能否提前通知");
        assertTrue(record("pictures", "id", feedback.get("picture").getAsString()) != null);

        // Reopens feedback and backs out; confirming the exit prompt must land on MainActivity
        // with the 我的 page, where 退出登录 is shown.
        harness.step("click:意见反馈");
        harness.step("back");
        harness.step("click:确定");
        assertTrue(harness.top() instanceof MainActivity);
        assertTrue(harness.screen().contains("退出登录"));
    }

    /**
     * Native graphics mode makes the QR bitmap really render so it can be screenshotted and
     * decoded; it runs in its own sandbox, which is why freshStandIn searches other class loaders.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanLoginSendsTheCodeThatMyQrCodeShows() throws Exception {
        login("13800000000", "123456");
        harness.step("click:拒绝");
        harness.step("click:我的");
        harness.step("click:我的二维码");
        // Screenshot of the windows that show the QR code; it is later fed to the scanner as a
        // picked image.
        String qrImage = harness.screenshot(harness.windows());
        harness.step("back");
        harness.step("click:首页");
        harness.step("click:扫码登录");
        // Allows the permission request before the capture screen opens.
        harness.step("click:允许");
        harness.step("click:activity_custom_capture_imageView");
        harness.newToasts();
        // Picking the screenshot from the album makes the capture screen decode it.
        harness.step("pick:" + qrImage);
        assertEquals("扫码成功", harness.newToasts().get(0));
        // The server must have stored exactly the code text that the QR page encoded.
        assertTrue(record("qrlogins", "qrcode", "货主|1|C0001|王海涛") != null);
    }

    /**
     * Logs in as the main test account, declines the dialog and opens the 消息 tab.
     */
    private void messages() {
        login("13800000000", "123456");
        harness.step("click:拒绝");
        harness.step("click:消息");
    }

    @Test
    public void messageListsShowUnreadCountsAndATappedRowOpensAndIsRead() throws Exception {
        messages();
        // Unread counts per category as rendered; screen() is passed as the failure message.
        assertTrue(harness.screen(), harness.screen().startsWith("系统消息 | 2 | 活动消息 | 1 | 运单消息 | 2"));
        // Reaches tab index 2 inside the tab layout's first child; that tab's second child is the
        // unread dot.
        ViewGroup tab = (ViewGroup) ((ViewGroup) ((MainActivity) harness.top()).mTabLayout.getChildAt(0)).getChildAt(2);
        View dot = tab.getChildAt(1);
        // The dot must be shown and sit within the tab horizontally, not above its top edge.
        assertTrue(dot.isShown() && dot.getLeft() >= 0 && dot.getRight() <= tab.getWidth() && dot.getTop() >= 0);
        harness.step("click:系统消息");
        harness.step("click:认证通过");
        assertTrue(harness.top() instanceof MessageDetailActivity);
        assertTrue(harness.screen().contains("您的货主认证已通过审核。"));
        // Opening the message must set remindFlag to 1 on the server record.
        assertEquals(1, record("sms", "id", "702").get("remindFlag").getAsInt());
        harness.step("back");
        harness.step("back");
        assertTrue(harness.screen(), harness.screen().startsWith("系统消息 | 1 |"));   // read again on coming back
        // Leaving and reopening the tab must keep the lowered count.
        harness.step("click:首页");
        harness.step("click:消息");
        assertTrue(harness.screen().startsWith("系统消息 | 1 |"));
    }

    @Test
    public void batchDeleteCancelKeepsTheRowsUnselectedAndSaveDeletesOnlyTheTicked() throws Exception {
        messages();
        harness.step("click:系统消息");
        harness.step("click:编辑");
        harness.step("click:item_message_list_checkBoxFrameLayout#1");
        harness.step("click:删除");
        // Cancelling must delete nothing, so the first system message is still listed.
        harness.step("click:取消");
        assertTrue(harness.screen().contains("系统维护通知"));
        harness.step("click:编辑");
        harness.step("click:item_message_list_checkBoxFrameLayout#2");
        harness.step("click:删除");
        harness.step("click:保存");
        assertTrue(harness.screen().contains("系统维护通知") && !harness.screen().contains("认证通过"));
        // On the server only record 702 is gone and 703 survives.
        assertTrue(record("sms", "id", "703") != null && record("sms", "id", "702") == null);
        harness.step("back");
        harness.step("click:运单消息");
        harness.step("click:编辑");
        harness.step("click:item_message_list_checkBoxFrameLayout#1");
        harness.step("click:删除");
        // Ticks row #1 again between two 删除 taps, then saves.
        harness.step("click:item_message_list_checkBoxFrameLayout#1");
        harness.step("click:删除");
        harness.step("click:保存");
        assertTrue(record("sms", "id", "707") == null && record("sms", "id", "708") == null);   // both ticks deleted
    }

    @Test
    public void swipeThenDeleteRemovesOneMessage() throws Exception {
        messages();
        harness.step("click:运单消息");
        // The swipe reveals the row's menu, whose 删除 deletes at once, with no save step.
        harness.step("swipe:item_messageList_swipeMenu#1");
        harness.step("click:删除");
        // Both the row and the menu's 删除 label must be gone.
        assertFalse(harness.screen().contains("运单已发布") || harness.screen().contains("删除"));
        assertTrue(record("sms", "id", "708") == null && record("sms", "id", "707") != null);
    }

    @Test
    public void switchToAnotherConsignorOfTheGroupAndBack() {
        login("13800000000", "123456");
        harness.step("click:拒绝");
        harness.step("click:我的");
        // Switches to another consignor of the group from the list, checks that 我的 shows its name,
        // then switches back the same way.
        harness.step("click:切换账号");
        harness.step("click:天津海川物流有限公司");
        harness.step("click:我的");
        assertTrue(harness.screen().startsWith("设置 | 天津海川物流有限公司"));
        harness.step("click:切换账号");
        // The second switch goes through ConsignorListActivity.
        assertTrue(harness.top() instanceof ConsignorListActivity);
        harness.step("click:天津海川塑化有限公司");
        harness.step("click:我的");
        assertTrue(harness.screen().startsWith("设置 | 天津海川塑化有限公司"));
    }

    @Test
    public void salesmansPriceNoticeOpensTheQuotationsWhoseSearchByQuoterWorks() {
        login("13600000001", "12345678");
        harness.step("click:拒绝");
        // mqtt: delivers a JSON payload on the salesman's notify topic.
        harness.step("mqtt:ordersource/notify/13600000001={\"name\":\"王海涛\",\"time\":\"2024-04-15 10:00\"}");
        // The notice shows the sender's name, two spaces, then 更新了报价.
        assertTrue(harness.screen().contains("王海涛  更新了报价"));
        harness.step("click:去查看");
        assertTrue(harness.top() instanceof OnlyLookQuotListTwoActivity);
        harness.step("type:layout_search_editText=王海涛");
        harness.step("click:layout_search_textView");
        assertTrue(harness.screen().contains("今日PP现货报价"));
        // A quoter with no quotations leaves the empty-list text at the very end of the screen.
        harness.step("type:layout_search_editText=赵六");
        harness.step("click:layout_search_textView");
        assertTrue(harness.screen(), harness.screen().endsWith("[请选择货权] | 暂无数据"));
    }

    @Test
    public void aPushOpenedAfterLogoutBringsBackTheLoginScreen() {
        login("13800000000", "123456");
        harness.step("click:拒绝");
        harness.step("click:我的");
        harness.step("click:退出登录");
        harness.step("click:确定");
        harness.newToasts();
        // A type 1 push with a waybill number, sent while logged out, must lead to the login
        // screen with the expired-session toast.
        harness.step("push:{\"type\":\"1\",\"billno\":\"YD20240415401\"}");
        assertTrue(harness.top() instanceof LoginActivityNew);
        // contains is used rather than index 0, so other toasts may come first.
        assertTrue(harness.newToasts().contains("登录状态已失效，请重新登录"));
    }

    @Test
    public void pushOfAFreightSettlementOpensItWithTheOrderItNames() throws Exception {
        login("13800000000", "123456");
        harness.step("click:拒绝");
        // A type 4 push carrying billno and dispatchno opens the freight settlement for that
        // dispatch.
        harness.step("push:{\"type\":\"4\",\"billno\":\"YD20240412402\",\"dispatchno\":\"PC20240412403\"}");
        assertTrue(harness.top() instanceof SaleCarFreightActivity);
        assertTrue(harness.screen().contains("调度单号 | PC20240412403") && harness.screen().contains("司机 | 李建国"));
        harness.step("type:inptiv_zhuangche=50");
        harness.step("type:inptiv_cangchu=20");
        harness.step("click:提交");
        // button1 is Android's id for a dialog's positive button, so this confirms the submit.
        harness.step("click:button1");
        JsonObject saved = record("fc", "dispatchno", "PC20240412403");       // the fees typed, each under its own name
        // Whole numbers typed come back from the server with two decimals.
        assertEquals("50.00", saved.get("zcfprice").getAsString());
        assertEquals("20.00", saved.get("ccfprice").getAsString());
    }
}
