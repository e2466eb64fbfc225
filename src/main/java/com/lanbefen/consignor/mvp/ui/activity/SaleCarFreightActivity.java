/*
 * Lets a seller settle freight for a waybill. initViews builds a six-row list from whatever order
 * data it has, then asks the server for the current order detail, which SaleCarFreightCallback
 * handles. The price-change listener and the click listener both receive this activity and share
 * its string amount fields. doSubmit reads those fields, together with the order's own fields,
 * into a FreightCalculationInfo. On the success code the order list is told to refresh and the
 * screen closes; any other code or an error only shows a toast.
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
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailRemarkInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.consignor.adapter.DetailAdapter;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.storage.AppUtils;
import app.ui.listener.SaleCarFreightCallback;
import app.ui.listener.SaleCarFreightItemClickListener;
import app.ui.listener.SaleCarFreightPriceChangeListener;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

/**
 * 销售的运费结算：显示运单（extra "orderInfo"，或推送带的 "billno" / "dispatchNo"）的信息和运费明细，运费条目里改价时
 * SaleCarFreightPriceChangeListener 重算各项金额，底部提示条目的"提交"把结算发给服务器。
 * 列表的最后四项依次是：运费总价、运费填写、备注、费用提示（监听按这个位置更新它们）。
 */
public class SaleCarFreightActivity extends BaseActivity {

    /**
     * Not null after initViews. When opened from a push, only billno and dispatchno are set at
     * first.
     */
    public OrderInfo orderInfo;
    public OrderModel orderModel;
    public DetailAdapter adapter;
    public RecyclerView mRecyclerView;

    // 由运费条目填写后计算出的金额
    public String tradePrice = "";
    public String extraPrice1 = "";
    public String extraPrice2 = "";
    public String servicePrice = "0";
    public String driverPrice = "0";
    /**
     * insuranceFee and tollFee start at "0". doSubmit sends them as the two fee prices, so they go
     * out as zeros until the listener writes them.
     */
    public String insuranceFee = "0";
    public String tollFee = "0";
    public String totalPrice = "0";
    public String taxTotalPrice = "0";
    /**
     * remark seeds the remark row when the list is built and is sent as fcremarks. remark2 is sent
     * as fcdeductremarks.
     */
    public String remark = "";
    public String remark2 = "";

    @Override
    public int getLayoutId2() {
        return R.layout.activity_sale_car_freight;
    }

    @Override
    public String getSubtitle() {
        return "运费结算";
    }

    @Override
    public void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderInfo = bundle.getParcelable("orderInfo");
        }
        if (orderInfo == null) {
            orderInfo = new OrderInfo();
            // 推送（PushMessageReceiver）只带运单号 "billno" 和调度单号 "dispatchNo"
            if (bundle != null) {
                // Bundle.getString returns null for a missing key, so either number can still be
                // null here.
                orderInfo.billno = bundle.getString("billno");
                orderInfo.dispatchno = bundle.getString("dispatchNo");
            }
        }
        orderModel = new OrderModel();
        mRecyclerView = findViewById(R.id.activity_sale_car_freight_recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DetailAdapter(this);
        adapter.listener = new SaleCarFreightPriceChangeListener(this);
        final SaleCarFreightItemClickListener clickListener = new SaleCarFreightItemClickListener(this);
        // The tip row's submit and cancel buttons are child clicks of that row.
        adapter.onItemChildClickListener = (view, position) -> clickListener.onItemClick(view, position);
        mRecyclerView.setAdapter(adapter);
        // The list is shown at once from the local order data, before the detail request below
        // returns.
        adapter.setItems(buildDetailItems(orderInfo));

        // 取最新的运单信息
        HashMap<String, String> params = new HashMap<>();
        // Both numbers go through AppUtils.safeText, because after a push either may be null.
        params.put("dispatchno", AppUtils.safeText(orderInfo.dispatchno));
        params.put("billno", AppUtils.safeText(orderInfo.billno));
        orderModel.orderDetailModel(this, params, true, bindLifecycle(), new SaleCarFreightCallback(this));
    }

    /**
     * 运单信息、分隔线、运费总价、运费填写、备注、费用提示
     */
    public List buildDetailItems(OrderInfo info) {
        // Rows sit at positions 0 to 5: info block, divider, total price, freight, remark, tip.
        // The tip is at 5 = size - 1, so inserting a row before the total-price row moves every
        // position the listeners rely on.
        List list = new ArrayList<>();
        DetailInfo detailInfo = new DetailInfo();
        detailInfo.title = "运单信息";
        detailInfo.isShowTitleTip = true;
        detailInfo.infoList = new ArrayList<>();
        detailInfo.infoList.add(item("运单号", info.billno));
        detailInfo.infoList.add(item("调度单号", info.dispatchno));
        detailInfo.infoList.add(item("发货地", AppUtils.safeText(info.deliverprovince) + AppUtils.safeText(info.delivercity)));
        detailInfo.infoList.add(item("目的地", AppUtils.safeText(info.destinationprovince) + AppUtils.safeText(info.destinationcity)));
        detailInfo.infoList.add(item("货物", info.goodsdescription));
        detailInfo.infoList.add(item("重量（吨）", info.quantity));
        detailInfo.infoList.add(item("收货重量（吨）", info.recelveweight));
        detailInfo.infoList.add(item("司机", info.drivername));
        list.add(detailInfo);
        list.add(new DetailLineInfo());

        DetailAllPriceInfo allPriceInfo = new DetailAllPriceInfo();
        // The total and driver price are formatted. The two fee tops are shown as they come from
        // the order, unformatted.
        allPriceInfo.totalPrice = AppUtils.formatMoney(info.totalprice);
        allPriceInfo.yftopPrice = info.zcfprice;
        allPriceInfo.cctopPrice = info.ccfprice;
        allPriceInfo.driverPrice = AppUtils.formatMoney(info.freightprice);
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

        DetailRemarkInfo remarkInfo = new DetailRemarkInfo();
        remarkInfo.title = "备注";
        // Takes the current remark field, which is empty on the first build.
        remarkInfo.remark = remark;
        list.add(remarkInfo);

        DetailFreightTipInfo tipInfo = new DetailFreightTipInfo();
        tipInfo.orderInfo = info;
        tipInfo.servicePrice = AppUtils.formatMoney(servicePrice);
        // A null or empty other-price shows as "0".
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
     * Redraws every row from the item objects already in the adapter. buildDetailItems is not run
     * again, so new amounts must already be written into those objects.
     */
    public void updateViews() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 提交运费结算（面单类型 1 由确认框先提示风险，再到 doSubmit）
     */
    public void submitFreight() {
        // Calls doSubmit directly, with no check on the entered amounts. An empty tradePrice is
        // sent as an empty settle price.
        doSubmit(this);
    }

    /**
     * Builds the request from the activity's fields and its order. Because it is static and takes
     * the activity as an argument, anything holding the activity can call it.
     */
    public static void doSubmit(final SaleCarFreightActivity activity) {
        OrderInfo info = activity.orderInfo;
        FreightCalculationInfo calculation = new FreightCalculationInfo();
        calculation.billno = info.billno;
        calculation.dispatchno = info.dispatchno;
        calculation.customerno = info.customerno;
        calculation.driveruserid = info.driveruserid;
        // Uses the confirmed receive weight, not the recelveweight shown in the info block.
        calculation.settleweight = info.recelveweightconfirm;
        calculation.settleprice = activity.tradePrice;
        calculation.freightprice = activity.driverPrice;
        calculation.driverotherpirce = info.driverotherpirce;
        calculation.brokercommission = info.brokercost + "";
        calculation.grants = info.grants;
        calculation.zcfprice = activity.tollFee;               // 装车费、仓储费：运费条目里填写的（SaleCarFreightPriceChangeListener 存入 tollFee、insuranceFee）
        calculation.ccfprice = activity.insuranceFee;
        calculation.fcprice = activity.totalPrice;
        calculation.fcremarks = activity.remark;
        calculation.fcdeductremarks = activity.remark2;
        // The anonymous callback holds the activity, so the toasts and finish act on this screen.
        activity.orderModel.freightModel(activity, calculation, true, activity.bindLifecycle(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                CommonResponse response = (CommonResponse) result;
                // Only code 20000 counts as success. Any other code shows the server's message and
                // leaves the screen open with its values.
                if (response.getCode() == 20000) {
                    AppUtils.showToast("提交成功");
                    // Posted before finish so the order list learns of the change.
                    AppUtils.postRefreshOrderList();
                    activity.finish();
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
