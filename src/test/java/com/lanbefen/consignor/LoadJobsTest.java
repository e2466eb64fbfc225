package com.lanbefen.consignor;

import android.content.Context;

import com.lanbefen.consignor.mvp.ui.activity.FindCarOnlyLookActivity;
import com.lanbefen.consignor.mvp.ui.activity.FreightActivity;
import com.lanbefen.consignor.mvp.ui.activity.MainActivity;
import com.lanbefen.consignor.mvp.ui.activity.OrderDetailActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.DeliverGoodsSuccessActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.edit.EditDeliverGoodsStepFourActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.ChangeFindCarActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.EditFindCarLiteDeliverActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.LiteDeliverGoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import start.Harness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Posting and editing loads (addresses, salesmen, dates), the find-car lists with their actions,
 * and the freight calculation, as a person taps them. The stand-in keeps its data between tests,
 * so each test works on records the others leave alone.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadJobsTest {

    private Harness harness;

    private void login(String phone) {
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE)
                .edit().putBoolean("isAgree", true).commit();
        harness = new Harness();
        harness.launch();
        steps("wait:1200", "click:activity_login_checkBox", "type:fragment_login_password_phoneEditText=" + phone,
                "type:fragment_login_password_passwordEditText=123456", "click:fragment_login_password_loginButton", "click:拒绝");
    }

    private void steps(String... steps) {
        for (String step : steps) harness.step(step);
    }

    /** 地区 searched and picked in 城市/区域, then 详细地址 by a map search and a picked place. */
    private void place(String row, String region, String search) {
        String county = region.substring(region.lastIndexOf(' ') + 1);
        steps("click:" + row, "type:csv_zhuanghuo=" + search, "click:" + region,
                "type:inpiv_zhuanghuo=" + search, "click:" + county, "click:确定");
    }

    private void findCar(String code) {
        steps("type:layout_order_search_searchKeyEditText=" + code, "click:搜索");
    }

    @Test
    public void postedLoadWithSalesmanShowsInHomeAndSalesListsWithItsState() throws Exception {
        login("13800000000");
        harness.step("click:普通发单");
        assertTrue(harness.screen().contains("运费单价(元/吨)"));
        place("请选择地区#1", "天津市 天津市 滨海新区", "滨海");
        place("请输入或选择目的地", "河北省 廊坊市 广阳区", "广阳");
        steps("type:请输入联系人=刘经理", "type:请输入联系电话=13500000001", "click:请选择货物类型", "click:塑料颗粒",
                "type:请输入货物名称=PP颗粒", "type:请输入货物重量=33", "type:请输入运费单价=188",
                "click:装货截止时间", "click:一周后", "click:晚上 18:00 - 24:00", "click:确定");
        assertTrue(harness.screen().contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 7 * 86_400_000L)) + " 23:59:59"));
        steps("click:请选择业务员", "click:吴业务", "click:提交");
        assertTrue(harness.top() instanceof DeliverGoodsSuccessActivity);

        harness.step("click:返回首页");
        String home = harness.screen();
        assertTrue(home, home.contains("YD" + new SimpleDateFormat("yyyyMMdd").format(new Date())) && home.contains("状态：发布中")
                && home.contains("33 | 188"));
        steps("click:分享二维码#1");
        assertTrue(harness.screen().contains("订单二维码"));
        steps("back", "click:货源单");
        assertTrue(harness.screen().contains("33 | 188"));
        steps("click:" + AccountJobsTest.record("orders", "weight", "33").get("billno").getAsString());
        String detail = harness.screen();                                     // not split, taxed price from the untaxed one
        assertTrue(detail, detail.contains("拆单重量： | 0（吨）") && detail.contains("含税： | 204.92（元/吨）") && !detail.contains("null"));
        harness.step("back");
        steps("click:编辑订单", "click:下一步");
        assertTrue(harness.screen().contains("货物类型 | 塑料颗粒 | 货物名称 | PP颗粒"));
    }

    @Test
    public void postingChecksLoadingPlaceAndWeightAndImportsAndSavesAddresses() {
        login("13800000000");
        steps("click:普通发单", "click:提交");
        assertEquals("装货地不能为空", harness.newToasts().get(0));

        steps("click:历史地址#1", "click:确认导入", "click:历史地址#2", "click:确认导入");
        assertTrue(harness.screen().contains("东丽经济开发区二纬路8号") && harness.screen().contains("廊坊物流园3号库"));
        harness.step("click:保存地址#2");
        assertEquals("保存成功", harness.newToasts().get(0));
        steps("click:请选择货物类型", "click:钢材", "type:请输入货物重量=0", "type:请输入运费单价=150",
                "click:请选择业务员", "click:吴业务", "click:提交");
        assertTrue(harness.newToasts().contains("请输入货物重量"));
        assertTrue(harness.top() instanceof LiteDeliverGoodsActivity);
        steps("type:activity_lite_deliver_goods_weightInputItemView=25", "type:activity_lite_deliver_goods_priceInputItemView=.");
        assertTrue(harness.screen().contains("总价(元) | 0.00"));             // a lone "." is no price yet
        steps("type:activity_lite_deliver_goods_weightInputItemView=0.0", "type:inputv_zong_two=100");
        assertTrue(harness.screen().contains("运费单价(元/吨) | 0.00"));      // a zero weight gives no unit price
        steps("type:activity_lite_deliver_goods_weightInputItemView=25", "type:inputv_zong_two=.", "type:inputv_zong_two=5000");
        assertTrue(harness.screen().contains("运费单价(元/吨) | 200.00"));
    }

    @Test
    public void unauditedAccountGetsTheTipInsteadOfTheForm() {
        login("13800000002");
        harness.step("click:优质发单");
        assertEquals("您的资料还未认证，暂时无法发货，请先完成认证", harness.newToasts().get(0));
        assertTrue(harness.top() instanceof MainActivity);
    }

    @Test
    public void accountOfAnotherRoleTypePostsWithoutSalesman() {
        login("13800000003");
        harness.step("click:优质发单");
        assertFalse(harness.screen().contains("业务员"));
        place("请选择地区#1", "河北省 廊坊市 广阳区", "广阳");
        place("请输入或选择目的地", "天津市 天津市 东丽区", "东丽");
        steps("type:请输入联系人=赵主任", "type:请输入联系电话=13500000003", "click:请选择货物类型", "click:钢材",
                "type:请输入货物重量=20", "type:请输入运费单价=150", "click:提交");
        assertTrue(harness.top() instanceof DeliverGoodsSuccessActivity);
    }

    @Test
    public void editedLoadGoesThroughAllStepsAndTheListShowsTheChange() {
        login("13800000000");
        steps("click:货源单", "click:编辑订单", "click:下一步",
                "type:activity_deliver_goods_step_two_weightInputItemView=26", "type:activity_deliver_goods_step_two_priceInputItemView=207",
                "click:下一步", "click:下一步");
        assertTrue(harness.top() instanceof EditDeliverGoodsStepFourActivity);
        steps("click:提交", "click:货源管理");
        String list = harness.screen();
        assertTrue(list, list.contains("26 | 207"));
    }

    @Test
    public void findCarTabsShowTheirRowsAndRemarkRejectAndFinishChangeThem() {
        login("13800000000");
        harness.step("click:运单");
        assertTrue(harness.screen().contains("单号：XS202404191"));
        harness.step("click:已通过");
        assertTrue(harness.screen().contains("单号：XS202404174"));
        harness.step("click:已驳回");
        assertTrue(harness.screen().contains("单号：XS202404165") && harness.screen().contains("库存不足，请核对数量"));

        steps("click:待审核", "click:单号：XS202404191", "click:添加备注", "type:请输入备注=请尽快安排车辆", "click:确定");
        assertEquals("添加备注成功", harness.newToasts().get(0));
        steps("back", "click:单号：XS202404192", "click:驳回", "type:请输入驳回原因=数量有误", "click:确定");
        assertTrue(harness.top() instanceof MainActivity);
        assertTrue(harness.screen().contains("请尽快安排车辆") && !harness.screen().contains("单号：XS202404192"));
        harness.step("click:已驳回");
        assertTrue(harness.screen().contains("单号：XS202404192 | 数量有误"));
        steps("click:待派车", "click:单号：XS202404183");
        assertTrue(harness.top() instanceof FindCarOnlyLookActivity);
        steps("click:完成找车", "click:已派车");
        assertTrue(harness.screen().contains("单号：XS202404183"));
    }

    @Test
    public void findCarEditAndChangeOpenFilledAndSave() throws Exception {
        login("13800000000");
        steps("click:运单");
        findCar("XS202404191");
        harness.step("click:编辑");
        assertTrue(harness.top() instanceof EditFindCarLiteDeliverActivity);
        steps("type:请输入联系人=刘经理", "type:请输入货物重量=28", "type:请输入备注=按实际库存调整", "click:提交", "click:button1");
        assertTrue(harness.top() instanceof DeliverGoodsSuccessActivity);
        steps("click:返回首页", "click:运单");
        findCar("XS202404191");
        assertTrue(harness.screen().contains("数量：28"));
        // the row's details are read onto the form's defaults, which the save sends
        assertEquals("2", AccountJobsTest.record("searchcar", "code", "XS202404191").get("billsource").getAsString());

        harness.step("click:变更");
        assertTrue(harness.top() instanceof ChangeFindCarActivity);
        String form = harness.screen();
        assertTrue(form, form.contains("PP拉丝料") && form.contains("河北省 廊坊市 广阳区") && form.contains("自有货权")
                && form.contains("周调度"));
        steps("type:请输入联系人=刘经理", "type:请输入备注=改派廊坊仓", "click:提交");
        assertTrue(harness.top() instanceof DeliverGoodsSuccessActivity);
        steps("click:返回首页", "click:运单", "click:已通过");
        findCar("XS202404174");
        steps("click:变更", "type:请输入联系人=刘经理", "click:提交");
        assertTrue(harness.top() instanceof DeliverGoodsSuccessActivity);
        assertEquals("13800000000", AccountJobsTest.record("searchcar", "code", "XS202404174").get("clienttel").getAsString());
    }

    @Test
    public void freightListRowOpensTheCalculationWhichIsSaved() throws Exception {
        login("13800000000");
        harness.step("click:运费计算");
        assertTrue(harness.screen().contains("津C67890"));
        harness.step("click:赵志强");
        assertTrue(harness.top() instanceof FreightActivity);
        steps("type:请输入装车费=50", "click:提交");
        assertTrue(harness.top() instanceof OrderDetailActivity);
        assertTrue(harness.screen().contains("状态：已计算"));
        assertEquals("50.00", AccountJobsTest.record("fc", "dispatchno", "PC20240416821").get("zcfprice").getAsString());
    }
}
