/*
 * Tests people and vehicle management in the consignor app: driver and vehicle audits with
 * pictures, driver address, remark, bank card and carrier, vehicle stop and start, driver binding,
 * plate change, carriers, consignor certification, complaints and breach reports. login grants the
 * camera permission, launches a fresh Harness and signs in with the given phone number. Steps are
 * written as one semicolon-separated string that steps splits. PICK stands for the two steps that
 * choose a picture from the album, so it can be spliced in wherever a picture slot is tapped.
 */
package com.lanbefen.consignor;

import android.Manifest;
import android.content.Context;

import com.lanbefen.consignor.mvp.ui.activity.DriverFeedBackActivity;
import com.lanbefen.consignor.mvp.ui.activity.MainActivity;
import com.lanbefen.consignor.mvp.ui.activity.OrderOperateActivity;
import com.lanbefen.consignor.mvp.ui.activity.audit.driver.DriverListActivity;
import com.lanbefen.consignor.mvp.ui.activity.audit.vehicle.VehicleListActivity;
import com.lanbefen.consignor.mvp.ui.activity.carrier.CarrierListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import start.Harness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drivers, vehicles, carriers, the consignor's certification, pictures and complaints, as a person
 * taps them. The camera permission is granted beforehand, so one tap on a picture opens the chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleJobsTest {

    /**
     * Holds two steps in one string. It only works when passed through steps, which splits on the
     * semicolon, and not in a single harness.step call.
     */
    private static final String PICK = "click:从相册选择;pick:photo.png";

    private Harness harness;

    private void login(String phone) {
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE)
                .edit().putBoolean("isAgree", true).commit();
        // Granted through the Robolectric shadow application before the Harness is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        harness = new Harness();
        harness.launch();
        steps("wait:1200;click:activity_login_checkBox;type:fragment_login_password_phoneEditText=" + phone
                + ";type:fragment_login_password_passwordEditText=123456;click:fragment_login_password_loginButton;click:拒绝");
    }

    /**
     * Splits on every semicolon, so a typed value cannot contain one. Each piece goes to the
     * harness unchanged, in order.
     */
    private void steps(String steps) {
        for (String step : steps.split(";")) harness.step(step);
    }

    @Test
    public void driverAuditedThroughItsScreensWithPicturesLeavesOnlyTheList() {
        login("13800000000");
        // This ID number differs from the one accepted below only in its last digit, and it is
        // refused with a toast.
        steps("click:我的;click:司机管理;click:审核;click:layout_audit_picture_editImageView;" + PICK
                + ";type:activity_front_audit_idCardInputItemView=131003199003033459;click:下一步");
        assertTrue(harness.newToasts().contains("请输入正确的身份证号"));
        // The long path fills in the ID card (including the back with 长期), then the licence with
        // number, issuer, class A2, start date and a ten-year term, then the qualification
        // certificate with its end date, and finally approves.
        steps("type:activity_front_audit_idCardInputItemView=131003199003033458;click:下一步;"
                + "click:layout_audit_picture_editImageView;" + PICK + ";click:长期;click:下一步;"
                + "click:layout_audit_picture_editImageView;" + PICK + ";type:请输入驾驶证号=131003199003033458;"
                + "type:请输入发证机关=廊坊市公安局交警支队;click:请选择准驾车型;click:A2;click:请选择有效期起;date:2020-05-01;"
                + "click:确定;click:十年;click:下一步;click:layout_audit_picture_editImageView;" + PICK
                + ";type:请输入从业资格证号=131003199003033458;click:请选择有效期至;date:2028-05-01;click:确定;click:保存并审核通过");
        assertTrue(harness.top() instanceof DriverListActivity);
        assertTrue(harness.screen().contains("孙立伟 | 13900000003 | 1310031990030334580 | 2024-04-10 10:10:00 | 操作"));
        harness.step("click:待审核");
        // After approval the pending tab must be empty, and the approved tab must list the driver.
        assertTrue(harness.screen().contains("审核通过 | 暂无数据"));
        harness.step("click:审核通过");
        assertTrue(harness.screen().contains("审核通过 | 孙立伟 | 13900000003"));
        // Editing again and stepping twice must show the licence class picked during the audit.
        steps("click:编辑;click:下一步;click:下一步");
        assertTrue(harness.screen().contains("准驾车型 | A2"));
        // Four backs leave the form, list and management screens and reach the main screen.
        steps("back;back;back;back");
        assertTrue(harness.top() instanceof MainActivity);
    }

    @Test
    public void driverEditedAddressIsSaved() {
        login("13800000000");
        // The driver is found by name, the detailed address is changed and saved, and the edit
        // form is reopened to read the address back.
        steps("click:我的;click:司机管理;type:layout_search_editText=赵志强;click:搜索;click:编辑;"
                + "type:activity_front_audit_addressInputItemView=滨海新区第三大街9号;click:保存;back;click:编辑");
        assertTrue(harness.screen().contains("详细地址 | 滨海新区第三大街9号"));
    }

    @Test
    public void driverRemarkShowsInItsRow() {
        login("13800000000");
        // The remark typed for the found driver must show at the end of its row, after the plate.
        steps("click:我的;click:司机管理;type:layout_search_editText=赵志强;click:搜索;click:备注;"
                + "type:activity_driver_remark_remarkEditText=只跑夜班;click:保存");
        assertTrue(harness.screen().contains("津C67890 | 只跑夜班"));
    }

    @Test
    public void bankCardIsAddedForADriverWithoutOneAndChanged() {
        login("13800000000");
        // Submitting the empty bank-card form is refused with a toast asking for the bank name.
        steps("click:我的;click:司机管理;type:layout_search_editText=赵志强;click:搜索;click:操作;click:提交");
        assertTrue(harness.newToasts().contains("请输入银行卡名称"));
        // The bank name and card number are saved, and 操作 then reopens the form filled with them.
        steps("type:activity_driver_bank_card_bankNameInputItemView=中国农业银行天津滨海支行;"
                + "type:activity_driver_bank_card_cardNumberInputItemView=6228480020000005678;click:提交;click:操作");
        assertTrue(harness.screen().contains("中国农业银行天津滨海支行 | 银行卡号 | 6228480020000005678"));
        // Changing only the bank name and submitting must update the shown card.
        steps("type:activity_driver_bank_card_bankNameInputItemView=中国工商银行天津分行;click:提交;click:操作");
        assertTrue(harness.screen().contains("中国工商银行天津分行"));
    }

    @Test
    public void carrierPickedForADriverShowsInItsRow() {
        login("13800000000");
        // Choosing a carrier code returns from the carrier list to the driver list.
        steps("click:我的;click:司机管理;type:layout_search_editText=李建国;click:搜索;click:承运人");
        assertTrue(harness.top() instanceof CarrierListActivity);
        harness.step("click:CY0033");
        assertTrue(harness.top() instanceof DriverListActivity);
        assertTrue(harness.screen().contains("冀A12345 | 李建国"));
    }

    @Test
    public void vehicleAuditedThroughItsScreensWithPicturesIsApproved() {
        login("13800000000");
        // Packs a picture, the album choice and 下一步 for one audit screen. It is used five times:
        // three screens in a row here and two more later.
        String next = ";click:layout_audit_picture_editImageView;" + PICK + ";click:下一步";
        // The fourth screen needs the plate as well as a picture. The sixth screen refuses 下一步
        // until the road transport certificate number is typed.
        steps("click:我的;click:车辆管理;click:审核" + next + next + next + ";click:layout_audit_picture_editImageView;" + PICK
                + ";type:请输入车牌号=冀R5566挂;click:下一步" + next + ";click:layout_audit_picture_editImageView;" + PICK + ";click:下一步");
        assertTrue(harness.newToasts().contains("请输入道路运输证号"));
        steps("type:请输入道路运输证号=冀交运管廊字131003001234号;click:下一步" + next
                + ";click:layout_audit_picture_editImageView;" + PICK + ";click:保存并审核通过");
        assertTrue(harness.top() instanceof VehicleListActivity);
        assertTrue(harness.screen().contains("冀R5566挂 | 中型栏板货车 | 黄色 | 2024-04-10 11:00:00 | [启用/停运]"));
        // The approved tab must list the new vehicle too.
        harness.step("click:审核通过");
        assertTrue(harness.screen().contains("冀R5566挂 | 中型栏板货车"));
        harness.step("back");
        assertTrue(harness.top() instanceof MainActivity);
    }

    @Test
    public void vehicleStoppedAndStartedAgainAsksTheOtherWay() {
        login("13800000000");
        // Searches the vehicle and taps 启用/停运; the sequence is run twice.
        String open = "click:车辆管理;type:layout_search_editText=冀A12345;click:搜索;click:启用/停运";
        steps("click:我的;" + open);
        // The current state is read from the dialog text rather than assumed, so the test holds
        // whichever state the vehicle starts in.
        boolean running = harness.screen().contains("确定要停运车辆？");
        steps("click:是;back;" + open);
        // After confirming once, the second dialog must ask for the opposite action, and
        // confirming it raises the matching toast. For example, a vehicle found running is stopped
        // and then started, ending with 车辆已启用.
        assertTrue(harness.screen().contains(running ? "确定要启用车辆？" : "确定要停运车辆？"));
        harness.step("click:是");
        assertTrue(harness.newToasts().contains(running ? "车辆已启用" : "车辆已停运"));
    }

    @Test
    public void vehicleRemarkIsSavedAndItsSignatureShows() {
        login("13800000000");
        steps("click:我的;click:车辆管理;type:layout_search_editText=冀A12345;click:搜索;click:备注;"
                + "type:activity_vehicle_remark_priceEditText=常跑京津冀线;click:保存");
        // The saved remark must show after the vehicle's colour in its row. 签名 then opens a
        // one-item viewer showing 1/1.
        assertTrue(harness.screen().contains("黄色 | 常跑京津冀线"));
        harness.step("click:签名");
        assertTrue(harness.screen().contains("1/1"));
    }

    @Test
    public void driverBoundToAVehicleMadeDefaultAndUnbound() {
        login("13800000000");
        // A second driver is searched inside the vehicle's binding screen and bound after
        // confirming with 是.
        steps("click:我的;click:车辆管理;type:layout_search_editText=津C67890;click:搜索;click:操作;"
                + "type:layout_search_editText=孙立伟;click:搜索;click:绑定;click:是");
        // Both drivers must now show, each with unbind and set-default actions, the one already
        // bound listed first.
        assertTrue(harness.screen().contains("赵志强 | 13900000002 | 解绑 | 设为默认 | 孙立伟 | 13900000003 | 解绑 | 设为默认"));
        // Setting the second driver as default moves it to the top. Unbinding #1 then removes that
        // same driver.
        steps("click:设为默认#2;click:是");
        assertTrue(harness.screen().contains("孙立伟 | 13900000003 | 解绑 | 设为默认 | 赵志强"));
        steps("click:解绑#1;click:是");
        assertFalse(harness.screen().contains("孙立伟 | 13900000003"));
    }

    @Test
    public void plateNumberIsChanged() {
        login("13800000000");
        // Going back and searching with the same text must show the changed plate, which begins
        // with the searched 冀R5566.
        steps("click:我的;click:车辆管理;type:layout_search_editText=冀R5566;click:搜索;click:编辑;click:更换车牌号;click:是;"
                + "type:activity_vehicle_front_audit_plateNumberInputItemView=冀R55668;click:保存;back;click:搜索");
        assertTrue(harness.screen().contains("冀R55668"));
    }

    @Test
    public void carrierAddedFromTheEmptyFormEditedAndFound() {
        login("13800000000");
        // Submitting the empty carrier form is refused, starting with the name.
        steps("click:我的;click:承运商管理;click:添加承运商;click:提交");
        assertEquals("请输入承运商名称", harness.newToasts().get(0));
        // wheel picks province, city and district separated by slashes, and the new row shows them
        // separated by spaces.
        steps("type:请输入承运商名称=津南速运有限公司;click:请选择承运商类型;click:外协车;type:请输入身份证号=120112198806061235;"
                + "type:请输入联系人=马津南;type:请输入联系电话=13700001111;click:请选择所在地区;wheel:天津市/天津市/东丽区;click:确定;click:提交");
        assertTrue(harness.screen().contains("津南速运有限公司 | 120112198806061235 | 马津南 | 天津市 天津市 东丽区"));
        // Searching by another carrier's ID number opens an existing record, whose changed contact
        // must then show in its row.
        steps("type:请输入承运商名称或身份证号=130104197802021236;click:搜索;click:编辑;"
                + "type:activity_add_carrier_contractsInputItemView=刘海通;click:提交");
        assertTrue(harness.screen().contains("冀通货运有限公司 | 130104197802021236 | 刘海通"));
    }

    @Test
    public void unauditedConsignorSubmitsCertificationAndStaysUnderReview() {
        // This number is an uncertified consignor. Leaving the profile form early asks for
        // confirmation before returning to the main screen.
        login("13811110000");
        steps("click:我的;click:资料完善;back");
        assertTrue(harness.screen().contains("资料信息尚未上传完成，确定要退出吗？"));
        harness.step("click:确定");
        assertTrue(harness.top() instanceof MainActivity);
        // The three auth picture slots, the legal person's name and the ID are filled in before
        // submitting.
        steps("click:资料完善;click:layout_auth_view_frameLayout#1;" + PICK + ";click:layout_auth_view_frameLayout#2;" + PICK
                + ";click:layout_auth_view_frameLayout#3;" + PICK + ";type:请输入法人姓名=钱振华;"
                + "type:请输入法人身份证号=130902198204150018;click:提交");
        assertTrue(harness.newToasts().contains("提交成功，等待审核"));
        // Once submitted, the premium posting entry shows the under-review notice as well as the
        // not-certified toast.
        steps("click:首页;click:优质发单");
        assertTrue(harness.screen().contains("资料审核中，您还无法发单"));
        assertTrue(harness.newToasts().contains("您的资料还未认证，暂时无法发货，请先完成认证"));
    }

    @Test
    public void complaintOnAFinishedOrderIsSent() {
        login("13800000000");
        // The complaint form refuses empty content, and it must close once content and a contact
        // number are given.
        steps("click:运单;click:运输中;click:投诉;click:提交");
        assertTrue(harness.newToasts().contains("意见内容不能为空"));
        steps("type:activity_feed_back_suggestEditText=卸货时货物有破损;type:请输入联系方式=13800000000;click:提交");
        assertFalse(harness.top() instanceof DriverFeedBackActivity);
    }

    @Test
    public void driverBreachIsSentWithAPicture() {
        login("13800000000");
        // The dispatch is found by plate and opened by its number. The breach report is refused
        // until a picture is added, and after that the operations screen is on top.
        steps("click:首页;click:调度单;type:按调度单号或司机姓名或车牌号查询=冀A12345;click:搜索;click:PC20240412403;click:activity_order_detail_actionImageView;click:司机违约;"
                + "type:activity_feed_back_suggestEditText=司机未按约定时间装货;click:提交");
        assertTrue(harness.newToasts().contains("违约图片不能为空"));
        steps("click:添加图片;pick:photo.png;click:提交");
        assertTrue(harness.top() instanceof OrderOperateActivity);
    }
}
