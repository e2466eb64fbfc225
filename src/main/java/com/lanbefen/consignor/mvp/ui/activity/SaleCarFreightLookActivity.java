/*
 * Shows a dispatch order's freight and lets it be settled. initViews builds a five-row list and
 * binds the price callback and the click listener. refreshFreight then asks OrderApi for the
 * loading and storage fees, and SaleCarFreightPriceCallback handles the answer. The fee doubles
 * zcf and ccf, the remark strings and the computed amounts are shared with those listeners, and
 * submit turns them into a FreightCalculationInfo.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.OrderModel;
import com.lanbefen.consignor.mvp.model.enty.FreightCalculationInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailAllPriceInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailFreightInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailFreightTipInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailItemInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailLineInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.consignor.adapter.DetailAdapter;
import app.network.ApiManager;
import app.network2.OrderApi;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.resource.RequestHelper;
import app.storage.AppUtils;
import app.ui.listener.SaleCarFreightLookCallback2;
import app.ui.listener.SaleCarFreightLookClickListener;
import app.ui.listener.SaleCarFreightPriceCallback;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

/**
 * 查看调度单（extra "orderInfo"）的卖车运费：打开时取装车费和仓储费，运费条目改价时
 * SaleCarFreightLookCallback2 重算金额，提示条目的"提交"先确认收货重量（未转运时）再提交结算。
 * 列表的最后三项依次是：运费总价、运费填写、费用提示（监听按这个位置更新它们）。
 */
public class SaleCarFreightLookActivity extends BaseActivity {

    public OrderInfo orderInfo;
    public OrderModel orderModel;
    public DetailAdapter adapter;
    /** 同一个 adapter（FreightRefreshTask 用这个名字） */
    public DetailAdapter detailAdapter;
    public RecyclerView mRecyclerView;

    // 装车费、仓储费
    public double zcf;
    /**
     * zcf and ccf start at 0.0. submit sends them as text, so 12.5 goes out as "12.5" and an unset
     * fee as "0.0".
     */
    public double ccf;
    // 备注填写
    public String firstValue = "";
    /**
     * firstValue is sent as fcremarks, and secondValue as fcdeductremarks.
     */
    public String secondValue = "";
    // 由运费条目填写后计算出的金额
    public String tradePrice = "";
    public String unitPrice = "";
    public String extraPrice = "";
    public String serviceFee = "0";
    public String driverPrice = "0";
    /**
     * taxRateValue and commissionRateValue start at "0" here, while FreightActivity starts the
     * same fields empty.
     */
    public String taxRateValue = "0";
    public String commissionRateValue = "0";
    public String totalPrice = "0";
    public String taxTotalPrice = "0";

    @Override
    public int getLayoutId2() {
        return R.layout.activity_sale_car_freight;
    }

    @Override
    public String getSubtitle() {
        return "运费详情";
    }

    @Override
    public void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderInfo = bundle.getParcelable("orderInfo");
        }
        if (orderInfo == null) {
            orderInfo = new OrderInfo();
        }
        orderModel = new OrderModel();
        mRecyclerView = findViewById(R.id.activity_sale_car_freight_recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both fields get the same instance in a single statement.
        adapter = detailAdapter = new DetailAdapter(this);
        adapter.listener = new SaleCarFreightLookCallback2(this);
        final SaleCarFreightLookClickListener clickListener = new SaleCarFreightLookClickListener(this);
        // The tip row's submit and cancel buttons are child clicks of that row.
        adapter.onItemChildClickListener = (view, position) -> clickListener.onItemClick(view, position);
        mRecyclerView.setAdapter(adapter);
        adapter.setItems(buildDetailItems(orderInfo));
        // The total-price row first shows the order's own zcfprice and ccfprice. The fees fetched
        // here arrive later through the callback.
        refreshFreight(this);
    }

    public List buildDetailItems(OrderInfo info) {
        List list = new ArrayList<>();
        DetailInfo detailInfo = new DetailInfo();
        // This block leads with the dispatch number and has only the receive weight, with no plain
        // weight row.
        detailInfo.title = "调度单信息";
        detailInfo.isShowTitleTip = true;
        detailInfo.infoList = new ArrayList<>();
        detailInfo.infoList.add(item("调度单号", info.dispatchno));
        detailInfo.infoList.add(item("运单号", info.billno));
        detailInfo.infoList.add(item("发货地", AppUtils.safeText(info.deliverprovince) + AppUtils.safeText(info.delivercity)));
        detailInfo.infoList.add(item("目的地", AppUtils.safeText(info.destinationprovince) + AppUtils.safeText(info.destinationcity)));
        detailInfo.infoList.add(item("货物", info.goodsdescription));
        detailInfo.infoList.add(item("收货重量（吨）", info.recelveweight));
        detailInfo.infoList.add(item("司机", info.drivername));
        list.add(detailInfo);
        list.add(new DetailLineInfo());

        DetailAllPriceInfo allPriceInfo = new DetailAllPriceInfo();
        allPriceInfo.totalPrice = AppUtils.formatMoney(info.totalprice);
        allPriceInfo.yftopPrice = info.zcfprice;
        allPriceInfo.cctopPrice = info.ccfprice;
        allPriceInfo.driverPrice = AppUtils.formatMoney(info.freightprice);
        // Positions are 0 to 4: info block, divider, total price, freight, tip. The tip is at 4 =
        // size - 1.
        list.add(allPriceInfo);

        DetailFreightInfo freightInfo = new DetailFreightInfo();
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
        tipInfo.driverOtherPrice = TextUtils.isEmpty(info.driverotherpirce) ? "0" : info.driverotherpirce;
        tipInfo.brokercommission = info.brokercost + "";
        tipInfo.driverPrice = AppUtils.formatMoney(driverPrice);
        tipInfo.totalPrice = AppUtils.formatMoney(totalPrice);
        tipInfo.taxTotalPrice = AppUtils.formatMoney(taxTotalPrice);
        list.add(tipInfo);
        return list;
    }

    private static DetailItemInfo item(String title, String content) {
        DetailItemInfo itemInfo = new DetailItemInfo();
        itemInfo.title = title;
        itemInfo.content = content;
        return itemInfo;
    }

    /**
     * 取本调度单的装车费和仓储费，写进运费总价条目
     */
    public static void refreshFreight(SaleCarFreightLookActivity activity) {
        HashMap<String, String> params = new HashMap<>();
        // A missing dispatch number is passed through AppUtils.safeText before the request.
        params.put("dispatchno", AppUtils.safeText(activity.orderInfo.dispatchno));
        // Unlike the OrderModel calls elsewhere in this file, this call builds the OrderApi
        // request from ApiManager's Retrofit instance and subscribes to it through RequestHelper,
        // bound to this screen's lifecycle.
        new RequestHelper<>().subscribe(activity,
                ApiManager.getInstance().retrofit.create(OrderApi.class).getFcByDispatchNo(params),
                new SaleCarFreightPriceCallback(activity), activity.bindLifecycle(), true, true);
    }

    /**
     * 提交运费结算
     */
    public void submit() {
        FreightCalculationInfo calculation = new FreightCalculationInfo();
        calculation.billno = orderInfo.billno;
        calculation.dispatchno = orderInfo.dispatchno;
        calculation.customerno = orderInfo.customerno;
        calculation.driveruserid = orderInfo.driveruserid;
        // settleweight takes recelveweight here, the same value shown in the info block.
        calculation.settleweight = orderInfo.recelveweight;
        calculation.settleprice = tradePrice;
        calculation.freightprice = driverPrice;
        calculation.driverotherpirce = orderInfo.driverotherpirce;
        calculation.brokercommission = orderInfo.brokercost + "";
        calculation.grants = orderInfo.grants;
        // The fees come from the doubles, not from the string fields, so 30 is sent as "30.0".
        calculation.zcfprice = zcf + "";
        calculation.ccfprice = ccf + "";
        // fcprice carries totalPrice. taxTotalPrice is not sent.
        calculation.fcprice = totalPrice;
        calculation.fcremarks = firstValue;
        calculation.fcdeductremarks = secondValue;
        orderModel.freightModel(this, calculation, true, bindLifecycle(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                CommonResponse response = (CommonResponse) result;
                // Only code 20000 counts as success. Any other code shows the server's message and
                // keeps the screen open.
                if (response.getCode() == 20000) {
                    AppUtils.showToast("提交成功");
                    // The order list refresh is posted before finish so the list learns of the
                    // change.
                    AppUtils.postRefreshOrderList();
                    finish();
                } else {
                    AppUtils.showToast(response.getMsg());
                }
            }

            @Override
            public void onError(ApiError.ApiException e) {
                // On an ApiException only a toast is shown, and the entered values stay on screen.
                AppUtils.showToast(e.message);
            }
        });
    }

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
