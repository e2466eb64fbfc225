/*
 * Shows today's statistics. initViews formats today's date as yyyy-MM-dd and sends two requests
 * for it: order statistics with a StatisticsDataCallback, and driver/car statistics with a
 * DriverCarStatisticsCallback. updateTodayOrderViews is static and takes the activity explicitly.
 * It sorts the order records by region code, fills one view per region through
 * buildOrderStatisticsItems and, when both regions are present, sums their totals into the
 * all-orders view. Both the per-region items and the summed items use the same nine titles in the
 * same order, so the three views line up row for row.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.text.TextUtils;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.UserInfoModel;
import com.lanbefen.consignor.mvp.model.enty.statistics.OrderStatisticalInfo;
import com.lanbefen.consignor.mvp.model.enty.statistics.StatisticsItemInfo;
import com.lanbefen.consignor.widget.StatisticsInfoView;

import app.ui.listener.DriverCarStatisticsCallback;
import app.ui.listener.StatisticsDataCallback;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class StatisticsDataActivity extends BaseActivity {

    @BindView(R.id.activity_statistics_data_todayHBOrderStatisticsInfoView)
    public StatisticsInfoView todayHBOrderStatisticsInfoView;
    @BindView(R.id.activity_statistics_data_todayTJOrderStatisticsInfoView)
    public StatisticsInfoView todayTJOrderStatisticsInfoView;
    @BindView(R.id.activity_statistics_data_allOrderStatisticsInfoView)
    public StatisticsInfoView allOrderStatisticsInfoView;
    @BindView(R.id.activity_statistics_data_todayDriverAndCarStatisticsInfoView)
    public StatisticsInfoView todayDriverAndCarStatisticsInfoView;
    @BindView(R.id.activity_statistics_data_driverAndCarStatisticsInfoView)
    public StatisticsInfoView driverAndCarStatisticsInfoView;

    //写业务逻辑的类
    public UserInfoModel userInfoModel;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_statistics_data;
    }

    @Override
    public String getSubtitle() {
        return "数据详情";
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public void initViews() {
        userInfoModel = new UserInfoModel();

        // SimpleDateFormat uses the device's default time zone and locale, so "today" is the
        // device's local date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String todayDate = sdf.format(Calendar.getInstance().getTime());
        HashMap<String, String> StatisticsMap = new HashMap<>();
        StatisticsMap.put("dates", todayDate);
        // The third argument is true for the order request and false for the driver/car request
        // below.
        userInfoModel.orderStatisticsInfoModel(StatisticsDataActivity.this, StatisticsMap, true, bindLifecycle(), new StatisticsDataCallback(this));

        // A fresh map is built for the second request rather than reusing the first.
        StatisticsMap = new HashMap<>();
        StatisticsMap.put("dates", todayDate);
        userInfoModel.driverCarStatisticsInfoModel(StatisticsDataActivity.this, StatisticsMap, false, bindLifecycle(), new DriverCarStatisticsCallback(this));
    }

    public static void updateTodayOrderViews(StatisticsDataActivity activity, List<OrderStatisticalInfo> orderStatisticsList) {
        // Null or empty input returns at once and leaves all three order views unchanged.
        if (null == orderStatisticsList || orderStatisticsList.size() <= 0) return;
        OrderStatisticalInfo tjInfo = null;
        OrderStatisticalInfo hbInfo = null;
        int size = orderStatisticsList.size();
        for (int i = 0; i < size; i++) {
            OrderStatisticalInfo info = orderStatisticsList.get(i);
            // Region code "1" fills the HB view and "2" the TJ view; records with an empty or
            // other code are skipped. If a code appears twice, the later record overwrites both
            // the view and the kept info.
            if (!TextUtils.isEmpty(info.belongarea) && info.belongarea.equals("1")) {
                activity.todayHBOrderStatisticsInfoView.setStatisticsInfoData(activity.buildOrderStatisticsItems(info));
                hbInfo = info;
            } else if (!TextUtils.isEmpty(info.belongarea) && info.belongarea.equals("2")) {
                activity.todayTJOrderStatisticsInfoView.setStatisticsInfoData(activity.buildOrderStatisticsItems(info));
                tjInfo = info;
            }
        }
        // Totals are combined only when both regions were found; with one region missing, the
        // all-orders view keeps whatever it showed before.
        if (null != tjInfo && null != hbInfo) {
            //统计总数据（两个地市）
            List<StatisticsItemInfo> allItems = new ArrayList<>();
            StatisticsItemInfo totalItem = new StatisticsItemInfo();
            totalItem.title = "单据";
            // Each sum adds the two regions' values as BigDecimal and stores its string form;
            // these combined rows read the fields without the Now suffix, while the per-region
            // rows read the Now fields.
            totalItem.content = new BigDecimal(tjInfo.total).add(new BigDecimal(hbInfo.total)).toString();
            allItems.add(totalItem);
            StatisticsItemInfo robItem = new StatisticsItemInfo();
            robItem.title = "抢单";
            robItem.content = new BigDecimal(tjInfo.robTotal).add(new BigDecimal(hbInfo.robTotal)).toString();
            allItems.add(robItem);
            StatisticsItemInfo receiveItem = new StatisticsItemInfo();
            receiveItem.title = "待收款";
            receiveItem.content = new BigDecimal(tjInfo.receiveTotal).add(new BigDecimal(hbInfo.receiveTotal)).toString();
            allItems.add(receiveItem);
            StatisticsItemInfo cancelItem = new StatisticsItemInfo();
            cancelItem.title = "取消";
            cancelItem.content = new BigDecimal(tjInfo.cancelTotal).add(new BigDecimal(hbInfo.cancelTotal)).toString();
            allItems.add(cancelItem);
            StatisticsItemInfo payItem = new StatisticsItemInfo();
            payItem.title = "支付";
            payItem.content = new BigDecimal(tjInfo.payTotal).add(new BigDecimal(hbInfo.payTotal)).toString();
            allItems.add(payItem);
            StatisticsItemInfo sendItem = new StatisticsItemInfo();
            sendItem.title = "发单未抢";
            sendItem.content = new BigDecimal(tjInfo.sendTotal).add(new BigDecimal(hbInfo.sendTotal)).toString();
            allItems.add(sendItem);
            StatisticsItemInfo delItem = new StatisticsItemInfo();
            delItem.title = "作废";
            delItem.content = new BigDecimal(tjInfo.delTotal).add(new BigDecimal(hbInfo.delTotal)).toString();
            allItems.add(delItem);
            StatisticsItemInfo tranItem = new StatisticsItemInfo();
            tranItem.title = "运输中";
            tranItem.content = new BigDecimal(tjInfo.tranTotal).add(new BigDecimal(hbInfo.tranTotal)).toString();
            allItems.add(tranItem);
            StatisticsItemInfo amountItem = new StatisticsItemInfo();
            amountItem.title = "已付运费";
            amountItem.content = new BigDecimal(tjInfo.amountTotal).add(new BigDecimal(hbInfo.amountTotal)).toString();
            allItems.add(amountItem);
            activity.allOrderStatisticsInfoView.setStatisticsInfoData(allItems);
        }
    }

    /**
     * Copies nine Now fields of one record into display items, unchanged and in a fixed order: 单据,
     * 抢单, 待收款, 取消, 支付, 发单未抢, 作废, 运输中, 已付运费. A new list is built on every call.
     */
    public final List<StatisticsItemInfo> buildOrderStatisticsItems(OrderStatisticalInfo info) {
        List<StatisticsItemInfo> items = new ArrayList<>();
        StatisticsItemInfo totalItem = new StatisticsItemInfo();
        totalItem.title = "单据";
        totalItem.content = info.totalNow;
        items.add(totalItem);
        StatisticsItemInfo robItem = new StatisticsItemInfo();
        robItem.title = "抢单";
        robItem.content = info.robTotalNow;
        items.add(robItem);
        StatisticsItemInfo receiveItem = new StatisticsItemInfo();
        receiveItem.title = "待收款";
        receiveItem.content = info.receiveTotalNow;
        items.add(receiveItem);
        StatisticsItemInfo cancelItem = new StatisticsItemInfo();
        cancelItem.title = "取消";
        cancelItem.content = info.cancelTotalNow;
        items.add(cancelItem);
        StatisticsItemInfo payItem = new StatisticsItemInfo();
        payItem.title = "支付";
        payItem.content = info.payTotalNow;
        items.add(payItem);
        StatisticsItemInfo sendItem = new StatisticsItemInfo();
        sendItem.title = "发单未抢";
        sendItem.content = info.sendTotalNow;
        items.add(sendItem);
        StatisticsItemInfo delItem = new StatisticsItemInfo();
        delItem.title = "作废";
        delItem.content = info.delTotalNow;
        items.add(delItem);
        StatisticsItemInfo tranItem = new StatisticsItemInfo();
        tranItem.title = "运输中";
        tranItem.content = info.tranTotalNow;
        items.add(tranItem);
        StatisticsItemInfo amountItem = new StatisticsItemInfo();
        amountItem.title = "已付运费";
        amountItem.content = info.amountTotalNow;
        items.add(amountItem);
        return items;
    }
}
