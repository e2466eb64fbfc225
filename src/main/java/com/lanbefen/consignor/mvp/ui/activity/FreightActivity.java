/*
 * Shows the freight calculation screen for one waybill and sends the entered freight to the
 * server. initViews reads the "orderInfo" extra. If it is missing, an empty OrderInfo takes its
 * place, so the row builders never get null. It then wires a DetailTypeAdapter to a price listener
 * and a click listener, and both are handed this activity. The public string amount fields are
 * state shared with those listeners: they write computed amounts into the fields, and
 * submitFreight reads the fields back when it builds a FreightCalculationInfo.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.OrderModel;
import com.lanbefen.consignor.mvp.model.enty.FreightCalculationInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailFreightInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailFreightTipInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailLineInfo;

import java.util.ArrayList;
import java.util.List;

import app.consignor.adapter.DetailTypeAdapter;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.storage.AppUtils;
import app.ui.listener.FreightItemClickListener;
import app.ui.listener.FreightPriceListener;
import app.ui.listener.FreightSubmitCallback;

/**
 * 运单的运费计算（FreightAction 打开，extra "orderInfo"）：运单信息、运费填写、费用提示。运费条目里改价时
 * FreightPriceListener 重算各项金额并刷新最后一项（费用提示）；费用提示的"提交"由 submitFreight 发出，
 * 成功后 FreightSubmitCallback 打开运单详情。
 */
public class FreightActivity extends BaseActivity {

    /**
     * Not null after initViews, but when no extra was passed every field of this OrderInfo may be
     * null.
     */
    public OrderInfo orderInfo;
    public OrderModel orderModel;
    public DetailTypeAdapter adapter;
    public RecyclerView mRecyclerView;

    // 运费条目填写（发放/扣款备注由 GrantMarkWatcher/DeductMarkWatcher 同步）
    public String grantMark = "";
    public String deductMark = "";

    // 由运费条目填写后计算出的金额
    public String tradePrice = "";
    public String unitPrice = "";
    public String extraPrice = "";
    /**
     * serviceFee, driverPrice, totalPrice and taxTotalPrice start at "0". buildDetailItems passes
     * them through AppUtils.formatMoney when the tip row is first built.
     */
    public String serviceFee = "0";
    public String driverPrice = "0";
    public String taxRateValue = "";
    public String commissionRateValue = "";
    public String totalPrice = "0";
    public String taxTotalPrice = "0";

    @Override
    public int getLayoutId2() {
        return R.layout.activity_freight;
    }

    @Override
    public String getSubtitle() {
        return "运费计算";
    }

    @Override
    public void initViews() {
        // Extras can be absent. orderInfo then stays null until the fallback just below replaces
        // it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderInfo = bundle.getParcelable("orderInfo");
        }
        if (orderInfo == null) {
            orderInfo = new OrderInfo();
        }
        orderModel = new OrderModel();
        mRecyclerView = findViewById(R.id.activity_freight_recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DetailTypeAdapter(this);
        // Both listeners are attached before setAdapter and setItems, so the first bind of each
        // row already sees them.
        adapter.freightListener = new FreightPriceListener(this);
        // The tip row's submit and cancel buttons are child clicks of that row.
        adapter.operateClickListener = new FreightItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // Rows are built once here, and the tip row shows the starting amounts held in the fields
        // above.
        adapter.setItems(buildDetailItems(orderInfo));
    }

    /**
     * 运单信息、分隔线、运费填写、费用提示（FreightPriceListener 更新最后一项）
     */
    public List buildDetailItems(OrderInfo info) {
        // The list mixes four row types, so it is untyped. The order of the adds is the display
        // order: info block at 0, divider at 1, freight row at 2, tip row at 3.
        List list = new ArrayList<>();
        DetailInfo detailInfo = new DetailInfo();
        detailInfo.title = "运单信息";
        detailInfo.isShowTitleTip = true;
        detailInfo.infoList = new ArrayList<>();
        detailInfo.infoList.add(item("运单号", info.billno));
        detailInfo.infoList.add(item("调度单号", info.dispatchno));
        // The two place rows join province and city, each passed through AppUtils.safeText. The
        // other info rows take the order field as it is, which may be null.
        detailInfo.infoList.add(item("发货地", AppUtils.safeText(info.deliverprovince) + AppUtils.safeText(info.delivercity)));
        detailInfo.infoList.add(item("目的地", AppUtils.safeText(info.destinationprovince) + AppUtils.safeText(info.destinationcity)));
        detailInfo.infoList.add(item("货物", info.goodsdescription));
        detailInfo.infoList.add(item("重量（吨）", info.quantity));
        detailInfo.infoList.add(item("收货重量（吨）", info.recelveweight));
        detailInfo.infoList.add(item("司机", info.drivername));
        list.add(detailInfo);
        list.add(new DetailLineInfo());

        DetailFreightInfo freightInfo = new DetailFreightInfo();
        // The freight row gets the whole OrderInfo as well as copies of its price fields. The
        // order's zcfprice and ccfprice become driverzcf and driverccf.
        freightInfo.orderInfo = info;
        freightInfo.goodsPrice = info.tradtaxprice;
        freightInfo.tradprice = info.tradprice;
        freightInfo.grants = info.grants;
        freightInfo.goodsdescription = info.goodsdescription;
        freightInfo.driverzcf = info.zcfprice;
        freightInfo.driverccf = info.ccfprice;
        list.add(freightInfo);

        DetailFreightTipInfo tipInfo = new DetailFreightTipInfo();
        tipInfo.orderInfo = info;
        tipInfo.servicePrice = AppUtils.formatMoney(serviceFee);
        // TextUtils.isEmpty covers both null and "", so either shows as "0".
        tipInfo.driverOtherPrice = TextUtils.isEmpty(info.driverotherpirce) ? "0" : info.driverotherpirce;
        // Appending an empty string turns brokercost into text whatever its declared type.
        tipInfo.brokercommission = info.brokercost + "";
        tipInfo.driverPrice = AppUtils.formatMoney(driverPrice);
        tipInfo.totalPrice = AppUtils.formatMoney(totalPrice);
        tipInfo.taxTotalPrice = AppUtils.formatMoney(taxTotalPrice);
        list.add(tipInfo);
        return list;
    }

    /**
     * Builds one title/content row for the info block. content is stored as given, including null.
     */
    private static DetailItemInfo item(String title, String content) {
        DetailItemInfo itemInfo = new DetailItemInfo();
        itemInfo.title = title;
        itemInfo.content = content;
        return itemInfo;
    }

    /**
     * 提交运费计算：成交价未填时只提示。
     */
    public static void submitFreight(FreightActivity activity) {
        // Only tradePrice is checked. Every other amount is sent as it stands, including the
        // default "0" or empty strings.
        if (TextUtils.isEmpty(activity.tradePrice)) {
            AppUtils.showToast("请填写运费");
            return;
        }
        OrderInfo info = activity.orderInfo;
        FreightCalculationInfo calculation = new FreightCalculationInfo();
        calculation.billno = info.billno;
        calculation.dispatchno = info.dispatchno;
        calculation.customerno = info.customerno;
        calculation.driveruserid = info.driveruserid;
        // The settle weight is the confirmed receive weight, not the recelveweight shown in the
        // info block.
        calculation.settleweight = info.recelveweightconfirm;
        calculation.settleprice = activity.tradePrice;
        calculation.otherpirce = activity.extraPrice;
        calculation.freightprice = activity.driverPrice;
        calculation.driverotherpirce = info.driverotherpirce;
        calculation.brokercommission = info.brokercost + "";
        calculation.grants = info.grants;
        calculation.zcfprice = activity.taxRateValue;          // 装车费、仓储费：运费条目里填写的（FreightPriceListener）
        calculation.ccfprice = activity.commissionRateValue;
        // fcprice carries totalPrice. taxTotalPrice is shown on the tip row but is not sent.
        calculation.fcprice = activity.totalPrice;
        calculation.fcremarks = activity.grantMark;
        calculation.fcdeductremarks = activity.deductMark;
        // The request is tied to this screen's lifecycle through bindLifecycle, and its result
        // goes to a FreightSubmitCallback that holds the activity.
        activity.orderModel.freightModel(activity, calculation, true, activity.bindLifecycle(), new FreightSubmitCallback(activity));
    }

    /**
     * No fragment, presenter or view is created. The screen runs on its layout and adapter alone.
     */
    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
