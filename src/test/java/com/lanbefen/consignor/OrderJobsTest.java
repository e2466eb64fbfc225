/*
 * Tests the waybill side of the consignor app from one seeded account: the 运单 tab's lists and
 * details, price and weight edits, loading and receipt confirmations, termination, tracking,
 * pictures, loading documents, search, evaluation, payment, the statistics screen, and the view
 * and call logs. The @Before method stops and clears the shared static server, launches a fresh
 * Harness, logs in and drains toasts, so every test starts on the main screen with no pending
 * toasts. Tests then run step strings and check the top activity, the screen text, new toasts and,
 * in one case, a view read straight from the top activity.
 */
package com.lanbefen.consignor;

import android.content.Context;
import android.widget.TextView;

import com.lanbefen.consignor.mvp.ui.activity.AdjustSuccessActivity;
import com.lanbefen.consignor.mvp.ui.activity.DispatchDetailListActivity;
import com.lanbefen.consignor.mvp.ui.activity.DriverInfoActivity;
import com.lanbefen.consignor.mvp.ui.activity.LiuLanLogActivity;
import com.lanbefen.consignor.mvp.ui.activity.OrderDetailActivity;
import com.lanbefen.consignor.mvp.ui.activity.PaymentSuccessActivity;
import com.lanbefen.consignor.mvp.ui.activity.SourceDetailListActivity;
import com.lanbefen.consignor.mvp.ui.activity.TongHuaLogActivity;
import com.lanbefen.consignor.mvp.ui.activity.VehicleLocationActivity;
import com.lanbefen.consignor.mvp.ui.activity.VehicleTrajectoryActivity;
import com.lanbefen.consignor.mvp.ui.activity.display.DisplayDataActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import start.Harness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The 运单 tab's lists and details, order operations, pictures, documents, evaluation, payment,
 * 数据展示 and the record logs, each from the seed account's main screen as a person taps.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    private Harness harness;

    @Before
    public void logIn() {
        // The field is static and outlives each Harness instance, so it is stopped and nulled here
        // before the new Harness is created. When it is already null, nothing is stopped.
        if (Harness.server != null) {       // each job starts from the seed's data
            Harness.server.stop();
            Harness.server = null;
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE)
                .edit().putBoolean("isAgree", true).commit();
        harness = new Harness();
        harness.launch();
        steps("wait:1200", "click:activity_login_checkBox", "type:fragment_login_password_phoneEditText=13800000000",
                "type:fragment_login_password_passwordEditText=123456", "click:fragment_login_password_loginButton", "click:拒绝");
        // Drains the toasts from login, so each test's first newToasts().get(0) refers to its own
        // steps.
        harness.newToasts();
    }

    private void steps(String... steps) {
        for (String step : steps) harness.step(step);
    }

    @Test
    public void everyWaybillListShowsItsRowsAndRowsOpenTheirDetails() {
        steps("click:运单", "click:调度单#2");
        assertTrue(harness.screen().contains("单号：ZC441"));                  // find-car rows, no ClassCastException
        steps("click:销售单");
        assertTrue(harness.screen().contains("YD20240417405"));
        steps("click:YD20240417405");
        // A label that appears once inside the text splits it into 2 pieces, twice into 3, and not
        // at all into 1. So 2 means the time card is shown exactly once.
        assertEquals(2, harness.screen().split("时间信息").length);      // the time card once
        assertTrue(harness.screen().contains("发送距离： | 300（km）") && !harness.screen().contains("null"));
        steps("back", "click:已完成");
        assertTrue(harness.screen().contains("申请取消"));
        steps("click:调度单", "click:修改价格#2", "click:确定");
        // Confirming the price dialog while it is empty raises the prompt toast. The next steps
        // then type into the dialog's input.
        assertEquals("请输入要修改的价格", harness.newToasts().get(0));
        steps("type:dialog_input_inputEditText=220", "click:确定", "click:修改重量#2", "type:dialog_input_inputEditText=28", "click:确定");
        // 6160.00 is 220 × 28, the price and weight just set on the second dispatch row.
        assertTrue(harness.screen().contains("6160.00 | 管理"));               // the dispatch's own price and weight
        steps("click:已调度#2");
        assertTrue(harness.top() instanceof OrderDetailActivity);
        assertTrue(harness.screen().contains("调度单详情") && harness.screen().contains("成交金额： | 6160.00（元）")
                && harness.screen().contains("成交金额（含税）： | 6714.40（元）"));
        steps("back", "click:运费测算", "click:津C67890#2");
        assertTrue(harness.screen().contains("运费计算") && harness.screen().contains("调度单号：PC20240414416"));
        steps("back", "click:子订单", "click:津C67890#1");
        assertTrue(harness.screen().contains("订单详情") && harness.screen().contains("司机运费： | 6280元"));
        // 撤销计算 with 确定 undoes the freight calculation opened from the same 津C67890#2 row.
        steps("back", "click:运费测算", "click:津C67890#2", "click:撤销计算", "click:确定");
        assertTrue(harness.screen().contains("备注信息 | 运费计算"));          // calculable again
    }

    @Test
    public void sourceOrderPriceIsAdjustedItsDetailListsItAndItIsTransferred() {
        steps("click:运单", "click:销售单", "click:分享二维码#1");
        assertTrue(harness.screen().contains("订单二维码"));
        // An empty new price is submitted first, to get the validation toast.
        steps("back", "click:管理#1", "click:调整价格", "type:layout_source_adjust_adjustInputItemView=",
                "click:layout_source_adjust_submitTextView");
        assertEquals("请输入新价格", harness.newToasts().get(0));
        steps("type:layout_source_adjust_adjustInputItemView=185", "click:layout_source_adjust_submitTextView");
        assertTrue(harness.top() instanceof AdjustSuccessActivity);
        assertTrue(harness.screen().contains("调整后：185"));
        // The weight is set to 27, and the order detail is then opened through its bill number.
        steps("back", "click:管理#1", "click:调整重量", "type:layout_source_adjust_adjustInputItemView=27",
                "click:layout_source_adjust_submitTextView", "back", "click:YD20240418801");
        // 4995.00 = 185 × 27, the adjusted price times the adjusted weight, and 201.65 = 185 ×
        // 1.09.
        assertTrue(harness.screen().contains("金额： | 4995.00（元）") && harness.screen().contains("剩余重量： | 27.00（吨）")
                && harness.screen().contains("含税： | 201.65（元/吨）"));
        steps("back", "click:管理#1", "click:调度明细");
        assertTrue(harness.top() instanceof SourceDetailListActivity);
        // The dispatch detail list must record the price change made above.
        assertTrue(harness.screen().contains("修改price"));
        // Two backs return to the list, and after 转单 the order must leave it.
        steps("back", "back", "click:转单#1", "click:确定");
        assertTrue(harness.newToasts().contains("转单成功"));
        assertFalse(harness.screen().contains("YD20240418801"));
    }

    @Test
    public void dispatchLoadingAndReceiptAreConfirmedWithTheirWeights() {
        // Loading is confirmed first with an empty weight, then with 31, which exceeds the actual
        // loaded weight, and finally with 30, which is accepted. The two refusals arrive as toasts
        // in that order.
        steps("click:运单", "click:已派单", "click:管理#1", "click:确认装车", "type:layout_source_adjust_adjustInputItemView=",
                "click:layout_source_adjust_submitTextView");
        assertEquals("请输入确认装车重量", harness.newToasts().get(0));
        steps("type:layout_source_adjust_adjustInputItemView=31", "click:layout_source_adjust_submitTextView");
        assertEquals("确认装车重量不能大于实际装车重量", harness.newToasts().get(0));
        steps("type:layout_source_adjust_adjustInputItemView=30", "click:layout_source_adjust_submitTextView");
        assertTrue(harness.screen().contains("确认装车成功"));
        // Receipt on the second row takes a fractional weight, 29.9.
        steps("back", "click:管理#2", "click:确认收货", "type:layout_source_adjust_adjustInputItemView=29.9",
                "click:layout_source_adjust_submitTextView");
        assertTrue(harness.screen().contains("确认收货成功"));
        // The in-transit sub-order, found by its plate, must then list 已卸货 in its dispatch
        // details.
        steps("back", "click:子订单", "click:运输中", "click:搜索", "click:冀A12345#2", "click:activity_order_detail_actionImageView", "click:调度明细");
        assertTrue(harness.top() instanceof DispatchDetailListActivity);
        assertTrue(harness.screen().contains("已卸货"));
    }

    @Test
    public void dispatchIsTerminatedWithAReasonAndLeavesItsList() {
        steps("click:运单", "click:调度单#1");
        assertTrue(harness.screen().contains("廊坊市广阳区"));
        // Termination needs a reason typed into the input dialog before 确定.
        steps("click:管理#1", "click:终止单据", "type:dialog_input_inputEditText=司机无法按时到厂", "click:确定");
        assertTrue(harness.screen().contains("单据终止成功"));
        steps("click:返回列表", "click:运单", "click:调度单#1");
        // The list reopened from 运单 must no longer show the terminated row's route.
        assertTrue(harness.screen().contains("已调度") && !harness.screen().contains("廊坊市广阳区"));
    }

    @Test
    public void vehicleTrackAndLocationOpenInTransitAndReceived() {
        // The track and the live location are opened from the second dispatched row's management
        // menu. The track is then opened again from an in-transit order's detail action menu.
        steps("click:运单", "click:已派单", "click:管理#2", "click:车辆轨迹");
        assertTrue(harness.top() instanceof VehicleTrajectoryActivity);
        steps("back", "click:实时定位");
        assertTrue(harness.top() instanceof VehicleLocationActivity);
        steps("back", "back", "click:运输中", "click:冀A12345#1", "click:activity_order_detail_actionImageView", "click:车辆轨迹");
        assertTrue(harness.top() instanceof VehicleTrajectoryActivity);
        // No toast may have been raised anywhere along these screens, since @Before drained the
        // earlier ones.
        assertTrue(harness.newToasts().isEmpty());
    }

    @Test
    public void aPickedPictureIsUploadedAndShowsInTheDetail() {
        steps("click:运单", "click:已派单", "click:冀A12345#1", "click:装车回单");
        // Opening the loading receipt before any upload gives a toast instead of a picture.
        assertEquals("暂未上传图片", harness.newToasts().get(0));
        // Entering edit mode and submitting without a picture is refused.
        steps("click:item_display_picture_editImageView#1", "click:提交");
        assertEquals("请先上传图片", harness.newToasts().get(0));
        // A picture picked after 添加图片 lets the submit succeed.
        steps("click:添加图片", "pick:photo.png", "click:提交");
        assertTrue(harness.screen().contains("修改成功"));
        steps("click:返回", "click:装车回单");
        assertTrue(harness.newToasts().isEmpty());
        // Now that a picture is uploaded, reopening the receipt adds a window instead of raising
        // the no-picture toast.
        assertEquals(2, harness.windows().size());             // the picture dialog
    }

    @Test
    public void documentIsConfirmedBillsAreMergedAndTheDriverShows() {
        steps("click:运单", "click:外部单");
        // The external-order list offers no weight edit.
        assertFalse(harness.screen().contains("修改重量"));
        // Three rows are added and the second and third are filled with a bill number and a
        // weight. The second row is then deleted and a fourth added before submitting.
        steps("click:装货换单#1", "click:添加", "click:添加", "click:添加", "type:et_danhao#2=XS1001", "type:et_weight#2=10",
                "type:et_danhao#3=XS1002", "type:et_weight#3=5", "click:删除#2", "click:添加", "click:提交", "click:装货换单#1");
        assertTrue(harness.screen().contains("XS1002 | 5"));           // the row kept after a 删除 and a 添加
        harness.step("back");
        // Drains the document steps' toasts, so the next get(0) is the confirm prompt's.
        harness.newToasts();
        steps("click:处理中", "click:确认#1", "click:确定");
        // Confirming with an empty plate-or-driver field is refused.
        assertEquals("请输入车牌号或司机姓名", harness.newToasts().get(0));
        steps("type:dialog_order_share_contextTextView=冀A12345", "type:dialog_order_share_tipTextView=已到厂", "click:确定");
        assertTrue(harness.newToasts().contains("单据确认成功"));
        // On the dispatch list two rows are added, the fourth is deleted and the third is filled.
        // The reopened form must show that row next to the XS202404130011 row with 18.
        steps("click:调度单", "click:装货换单#1", "click:添加", "click:添加", "click:删除#4",
                "type:et_danhao#3=XS202404130013", "type:et_weight#3=5", "click:提交");
        assertTrue(harness.newToasts().contains("提交成功"));
        steps("click:装货换单#1");
        assertTrue(harness.screen().contains("XS202404130011 | 18") && harness.screen().contains("XS202404130013 | 5"));
        // Deleting the first row and going back without submitting must still remove
        // XS202404130011 when the form is reopened.
        steps("click:删除#1", "back", "click:装货换单#1");
        assertFalse(harness.screen().contains("XS202404130011"));
        steps("back", "click:已调度#1", "click:查看");
        assertTrue(harness.top() instanceof DriverInfoActivity);
        assertTrue(harness.screen().contains("姓名：赵志强") && !harness.screen().contains("null"));
    }

    @Test
    public void dispatchIsFoundByItsNumberAsShownOrByItsDriver() {
        // Searching by the dispatch number shows that dispatch and hides the other one. Searching
        // by driver name then shows the other one and hides the first.
        steps("click:调度单", "type:按调度单号或司机姓名或车牌号查询=PC20240412403", "click:搜索");
        assertTrue(harness.screen().contains("状态：运输中 | PC20240412403") && !harness.screen().contains("PC20240416821"));
        steps("type:layout_order_search_searchKeyEditText=赵志强", "click:搜索");
        assertTrue(harness.screen().contains("PC20240416821") && !harness.screen().contains("PC20240412403"));
    }

    @Test
    public void evaluationNeedsContentAndIsSubmittedOnce() {
        // An evaluation without content is refused; text plus one tag makes it succeed.
        steps("click:运单", "click:运输中", "click:评价#1", "click:提交评价");
        assertEquals("请填写评价内容", harness.newToasts().get(0));
        steps("type:activity_evaluation_evaluationContentEditText=司机准时送达，货物完好", "click:准时送达", "click:提交评价");
        assertTrue(harness.screen().contains("评价提交成功"));
        // A second evaluation of the same order is refused with 该订单已评价.
        steps("click:确定", "click:评价#1", "type:activity_evaluation_evaluationContentEditText=再评一次", "click:提交评价");
        assertTrue(harness.newToasts().contains("该订单已评价"));
    }

    @Test
    public void paymentIsPaidFromTheBalanceAndShowsInTheAccount() {
        // Paying the first application from the balance leads to the success screen.
        steps("click:付款申请", "click:提交#1", "click:确认付款");
        assertTrue(harness.top() instanceof PaymentSuccessActivity);
        steps("click:返回首页", "click:我的");
        // The balance after paying must read 43720.00, and the account details must list the
        // payment as -6280.00.
        assertTrue(harness.screen().contains("43720.00"));
        steps("click:账户明细");
        assertTrue(harness.screen().contains("运费支付") && harness.screen().contains("-6280.00"));
        // Picking a date in the month picker switches the details to that month, which holds a
        // recharge entry.
        steps("click:▼", "date:2024-03-15", "click:确定");
        assertTrue(harness.screen().contains("2024 年 03 月") && harness.screen().contains("账户充值"));
    }

    @Test
    public void displayDataCountsDriversOnceAndShowsReadableDates() {
        steps("click:fragment_home_statisticsDataView");
        assertTrue(harness.top() instanceof DisplayDataActivity);
        assertTrue(harness.screen().contains("3 | 司机总数 | 3 | 车辆总数"));
        // The start-date item's inner content TextView is fetched once from the top activity.
        // Reading the same reference after later steps shows its updated text.
        TextView start = harness.top().findViewById(R.id.activity_display_data_startDateItemView)
                .findViewById(R.id.layout_date_item_contentTextView);
        // A line count of 1 means the date fits on one line.
        assertEquals(1, start.getLineCount());
        String month = start.getText().toString();
        // At the current month, 下个月 is refused. 上个月 must then change the start text captured
        // before.
        steps("click:下个月");
        assertEquals("已经是最新一个月了", harness.newToasts().get(0));
        steps("click:上个月", "click:查看折线图");
        assertFalse(start.getText().toString().equals(month));
        assertTrue(harness.screen().contains("查看柱状图"));
    }

    @Test
    public void viewAndCallRecordsShowWhoAndTheRoute() {
        steps("click:运单", "click:销售单", "click:浏览记录#3");
        assertTrue(harness.top() instanceof LiuLanLogActivity);
        assertTrue(harness.screen().contains("李建国") && harness.screen().contains("13900000001") && harness.screen().contains("河北省广阳区廊坊市"));
        steps("back", "click:通话记录#3");
        assertTrue(harness.top() instanceof TongHuaLogActivity);
        assertTrue(harness.screen().contains("赵志强") && !harness.screen().contains("null"));
    }
}
