/*
 * Walks once through the signed-in app, using each kind of Harness step on real screens: a tap
 * refused on a disabled button, typing into compound fields picked by #k, MQTT messages both valid
 * and not JSON, a date picker, a swipe menu, a picture chooser answered with a file, and a
 * notification opened by the user. Each block returns to MainActivity with back steps before the
 * next tab is clicked, since find only reaches views in the windows a touch can reach. The final
 * block checks that opening a push adds exactly one activity on top.
 */
package com.lanbefen.consignor;

import android.content.Context;

import com.fenrario.common.qrcode.CustomCaptureActivity;
import com.lanbefen.consignor.mvp.ui.activity.MainActivity;
import com.lanbefen.consignor.mvp.ui.activity.SelectDressXuanActivity;
import com.lanbefen.consignor.mvp.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import start.Harness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The start steps act as a person's touch does: on reachable views only, with scrolling, #k,
 * compound fields, swipe, date, pick, mqtt and push, through the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class StepsTest {

    @Test
    public void stepsReachOnlyWhatIsOnScreenAndAnswerChoosersMessagesAndPushes() {
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE)
                .edit().putBoolean("isAgree", true).commit();
        Harness harness = new Harness();
        harness.launch();
        harness.step("wait:1200");
        // Until the agreement checkbox is ticked the login button is disabled, so click must throw
        // the "not enabled" AssertionError. fail() also throws an AssertionError that the catch
        // takes, but its message lacks "not enabled", so the assertTrue still fails the test.
        try {
            harness.step("click:fragment_login_password_loginButton");
            fail("a disabled button was tapped");
        } catch (AssertionError expected) {
            assertTrue(expected.getMessage().contains("not enabled"));
        }
        harness.step("click:activity_login_checkBox");
        harness.step("type:fragment_login_password_phoneEditText=13800000000");
        harness.step("type:fragment_login_password_passwordEditText=123456");
        harness.step("click:fragment_login_password_loginButton");
        // Declines a prompt that appears after signing in, before the main screen is used.
        harness.step("click:拒绝");

        // The topic ends with the phone number typed at login; the dialog must show the code field
        // of the payload.
        harness.step("mqtt:ordersource/notify/13800000000={\"hq\":\"新货源\",\"code\":\"XS9\",\"delivercity\":\"天津市\",\"destinationcity\":\"廊坊市\",\"quantity\":\"30\"}");
        assertTrue(harness.screen().contains("销货单号：XS9"));
        harness.step("click:确认");
        // A payload that is not JSON must open nothing: after the earlier dialog was confirmed,
        // only the activity's own window is left.
        harness.step("mqtt:ordersource/notify/13800000000=not json");
        assertEquals(1, harness.windows().size());

        harness.step("click:普通发单");
        // #2 selects the second view with that id in screen order, and type writes into the
        // EditText inside that compound input; the entered number then shows next to its label.
        harness.step("type:layout_input_item_contentEditText#2=13900000000");
        assertTrue(harness.screen().contains("联系电话 | 13900000000"));
        // #1 is the first view reading that text, top to bottom and then left to right.
        harness.step("click:详细地址#1");
        assertTrue(harness.top() instanceof SelectDressXuanActivity);
        harness.step("back");
        harness.step("back");

        harness.step("click:我的");
        harness.step("click:账户明细");
        harness.step("click:▼");
        // The date step sets the open picker; after confirming, the chosen year and month must
        // appear in the screen text.
        harness.step("date:2026-03-05");
        harness.step("click:确定");
        assertTrue(harness.screen().contains("2026 年 03 月"));
        harness.step("back");
        harness.step("click:设置");
        assertTrue(harness.top() instanceof SettingActivity);
        harness.step("back");

        harness.step("click:消息");
        harness.step("click:系统消息");
        assertFalse(harness.screen().contains("删除"));
        // The delete action is absent until the first row is swiped, so the swipe gesture itself
        // must open the row's menu.
        harness.step("swipe:item_messageList_swipeMenu#1");
        assertTrue(harness.screen().contains("删除"));
        harness.step("back");

        harness.step("click:首页");
        harness.step("click:扫码登录");
        harness.step("click:允许");
        harness.step("click:activity_custom_capture_imageView");
        // The result is dropped so the toast counter moves past earlier toasts, and the later call
        // returns only those shown after the pick.
        harness.newToasts();
        // The chooser is already open, so pick answers it at once with a copy of the file; the
        // capture screen must stay on top and show the parse-failure toast.
        harness.step("pick:photo.png");
        assertTrue(harness.top() instanceof CustomCaptureActivity);
        assertEquals("解析二维码失败", harness.newToasts().get(0));

        // The push must open MainActivity as one new entry on top of the activities already open.
        int open = harness.stack.size();
        harness.step("push:{\"type\":\"1\",\"billno\":\"B1\"}");
        assertTrue(harness.top() instanceof MainActivity);
        assertEquals(open + 1, harness.stack.size());
    }
}
