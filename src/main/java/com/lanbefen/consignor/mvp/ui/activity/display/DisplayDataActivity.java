/*
 * Fills the latest-data screen. loadData sends two requests for the chosen range: order data with
 * belongarea 2, and driver/car data. The static update methods turn statistics records into chart
 * lists and summary totals. Four lists are kept on the activity so the toolbar action can hand
 * them to whichever chart fragment becomes visible. The fragments, fragmentManager3,
 * currentFragment and currentChartView are set by initViews in the base class, which must run
 * before onLeftClick or switchFragment.
 */
package com.lanbefen.consignor.mvp.ui.activity.display;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.ChartViewInfo;
import com.lanbefen.consignor.mvp.model.enty.statistics.DriverCarStatisticalInfo;
import com.lanbefen.consignor.mvp.model.enty.statistics.OrderStatisticalInfo;
import com.lanbefen.consignor.mvp.model.enty.statistics.StatisticsDataInfo;
import com.lanbefen.consignor.mvp.ui.fragment.display.BarDisplayDataFragment;
import com.lanbefen.consignor.mvp.ui.fragment.display.LineDisplayDataFragment;
import com.lanbefen.consignor.widget.StatisticsDataView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.contract.OptionItem;
import app.contract.OptionsCallback;
import app.display.listeners.DisplayDataListCallback;
import app.display.listeners.DisplayDataSecondListCallback;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DisplayDataActivity extends BaseDisplayDataActivity {

    @BindView(R.id.activity_display_data_statisticsDataView)
    public StatisticsDataView statisticsDataView;

    /**
     * Shared by both total updates. Each writes its own two fields and then pushes the whole
     * object, so one update keeps the other's values on screen.
     */
    public StatisticsDataInfo statisticsData = new StatisticsDataInfo();

    public FragmentManager fragmentManager3;
    public BarDisplayDataFragment barFragment;
    public LineDisplayDataFragment lineFragment;
    public EmptyViewProvider currentFragment;
    public OptionsCallback currentChartView;
    /**
     * Starts true because initViews shows the bar fragment first.
     */
    public boolean isBarChart = true;

    /**
     * Each list stays null until its update method runs, and switchFragment passes the lists on as
     * they are.
     */
    public List<OptionItem> orderTotalList;
    public List<OptionItem> orderAmountList;
    public List<OptionItem> driverList;
    public List<OptionItem> carList;


    @Override
    public String getTitle2() {
        // The first toolbar action text offers the line chart, since the bar chart is shown first.
        return "查看折线图";
    }

    @Override
    public void onLeftClick() {
        // currentChartView is set before switchFragment, which then sends the stored lists to the
        // newly shown chart. The label names the chart the next tap will show.
        if (isBarChart) {
            TextView actionTextView = toolbarHelper.subtitleView;
            if (actionTextView != null) {
                actionTextView.setText("查看柱状图");
            }
            currentChartView = lineFragment;
            switchFragment(lineFragment);
        } else {
            TextView actionTextView = toolbarHelper.subtitleView;
            if (actionTextView != null) {
                actionTextView.setText("查看折线图");
            }
            currentChartView = barFragment;
            switchFragment(barFragment);
        }
        // Flipped after the switch, so the next tap goes the other way.
        isBarChart = !isBarChart;
    }

    public final void switchFragment(EmptyViewProvider targetFragment) {
        FragmentTransaction transaction = fragmentManager3.beginTransaction();
        // Hides whatever currentFragment points to, so that field must match the visible fragment.
        // It is updated only after the commit call.
        transaction.hide(currentFragment);
        transaction.show(targetFragment);
        transaction.commit();
        currentFragment = targetFragment;
        // Lists map to setters as follows: carList to setRanges, driverList to setTimes, order
        // counts to setOptions and amounts to setDates. The update methods below use the same
        // mapping.
        currentChartView.setRanges(carList);
        currentChartView.setTimes(driverList);
        currentChartView.setOptions(orderTotalList);
        currentChartView.setDates(orderAmountList);
    }

    @Override
    public void loadData(String startDate, String endDate) {
        HashMap params = new HashMap();
        params.put("begindate", startDate);
        params.put("enddate", endDate);
        // The order request carries belongarea 2; the driver/car request carries no area.
        params.put("belongarea", "2");
        // Passes true, where the base class's today requests pass false.
        statisticsModel.orderStatisticsDataModel(this, params, true, bindLifecycle(),
                new DisplayDataListCallback(this));

        HashMap driverCarParams = new HashMap();
        driverCarParams.put("begindate", startDate);
        driverCarParams.put("enddate", endDate);
        statisticsModel.driverCarStatisticsDataModel(this, driverCarParams, true, bindLifecycle(),
                new DisplayDataSecondListCallback(this));
    }

    //更新订单统计图数据
    public static void updateOrderChart(DisplayDataActivity activity, List<OrderStatisticalInfo> orderTotalList) {

        // New lists on each call, so earlier data is replaced rather than appended.
        activity.orderTotalList = new ArrayList<>();
        activity.orderAmountList = new ArrayList<>();

        for (int i = 0, len = orderTotalList.size(); i < len; i++) {

            OrderStatisticalInfo info = orderTotalList.get(i);

            ChartViewInfo totalViewInfo = new ChartViewInfo();
            totalViewInfo.value = info.total;
            totalViewInfo.label = info.createtime;
            activity.orderTotalList.add(totalViewInfo);

            ChartViewInfo amountViewInfo = new ChartViewInfo();
            // An empty or null amount becomes "0".
            if (!TextUtils.isEmpty(info.amountTotal)) {
                //金额除以1000000，保留5位小数
                BigDecimal amountDec = new BigDecimal(info.amountTotal);
                BigDecimal divisor = new BigDecimal("1000000");
                // Divides by one million, rounding half up to 5 decimals. For example, 2500000
                // gives 2.50000, then 2.5 as a double, stored as "2.5". A non-numeric string makes
                // BigDecimal throw NumberFormatException.
                amountDec = amountDec.divide(divisor, 5, BigDecimal.ROUND_HALF_UP);
                amountViewInfo.value = amountDec.doubleValue() + "";
            } else {
                amountViewInfo.value = "0";
            }
            amountViewInfo.label = info.createtime;
            activity.orderAmountList.add(amountViewInfo);
        }
        // Skipped while currentChartView is unset; the lists are then handed over later by
        // switchFragment.
        if (activity.currentChartView != null) {
            activity.currentChartView.setOptions(activity.orderTotalList);
            activity.currentChartView.setDates(activity.orderAmountList);
        }
    }

    //更新司机和车辆统计图数据
    public static void updateDriverCarChart(DisplayDataActivity activity, List<DriverCarStatisticalInfo> driverCarList) {

        activity.driverList = new ArrayList<>();
        activity.carList = new ArrayList<>();

        for (int i = 0, len = driverCarList.size(); i < len; i++) {

            DriverCarStatisticalInfo info = driverCarList.get(i);

            ChartViewInfo driverViewInfo = new ChartViewInfo();
            // Driver values come from yesdrivernow and car values from yesdrivercarnow, both
            // labelled by createtime.
            driverViewInfo.value = info.yesdrivernow;
            driverViewInfo.label = info.createtime;
            activity.driverList.add(driverViewInfo);

            ChartViewInfo carViewInfo = new ChartViewInfo();
            carViewInfo.value = info.yesdrivercarnow;
            carViewInfo.label = info.createtime;
            activity.carList.add(carViewInfo);
        }

        if (activity.currentChartView != null) {
            activity.currentChartView.setTimes(activity.driverList);
            activity.currentChartView.setRanges(activity.carList);
        }
    }

    /**
     * A null info leaves the summary unchanged.
     */
    public static void updateDriverCarTotals(DisplayDataActivity activity, DriverCarStatisticalInfo info) {
        if (info != null) {
            // The two counts are added as BigDecimal so the string values sum exactly: 12 and 30
            // give "42". A null or non-numeric field throws.
            String allDriver = new BigDecimal(info.drivertotal).add(new BigDecimal(info.yesdrivertotal)).toString();
            String allCar = new BigDecimal(info.drivercartotal).add(new BigDecimal(info.yesdrivercartotal)).toString();
            activity.statisticsData.allDriver = allDriver;
            activity.statisticsData.allCar = allCar;
            activity.statisticsDataView.setStatisticsViewData(activity.statisticsData);
        }
    }

    public static void updateOrderTotals(DisplayDataActivity activity, List<OrderStatisticalInfo> orderList) {
        OrderStatisticalInfo thirdOrderInfo = null;
        OrderStatisticalInfo xgwOrderInfo = null;
        List<OptionItem> orderTotal = new ArrayList<>();
        for (int i = 0, len = orderList.size(); i < len; i++) {
            ChartViewInfo viewInfo = new ChartViewInfo();
            // Each pass keeps the last record with belongarea "1" and the last with belongarea
            // "2"; records with other or empty areas are ignored.
            for (int j = 0, s = orderList.size(); j < s; j++) {
                OrderStatisticalInfo candidate = orderList.get(j);
                if (!TextUtils.isEmpty(candidate.belongarea) && candidate.belongarea.equals("1")) {
                    thirdOrderInfo = candidate;
                } else if (!TextUtils.isEmpty(candidate.belongarea) && candidate.belongarea.equals("2")) {
                    xgwOrderInfo = candidate;
                }
            }
            if (thirdOrderInfo == null || xgwOrderInfo == null) {
                continue;
            }

            String value = new BigDecimal(xgwOrderInfo.totalNow).add(new BigDecimal(thirdOrderInfo.totalNow)).toString();
            viewInfo.value = value;
            orderTotal.add(viewInfo);
        }
        // Both areas must be found. With an empty list, or with one area missing, the summary
        // keeps its old values.
        if (thirdOrderInfo == null || xgwOrderInfo == null) {
            return;
        }
        // Order counts of the two areas are summed exactly, e.g. 7 and 5 give "12". The amounts
        // below are summed without the one-million scaling used for the chart.
        String allCount = new BigDecimal(xgwOrderInfo.total).add(new BigDecimal(thirdOrderInfo.total)).toString();

        String allAmount = new BigDecimal(xgwOrderInfo.amountTotal).add(new BigDecimal(thirdOrderInfo.amountTotal)).toString();
        activity.statisticsData.allOrder = allCount;
        activity.statisticsData.allAmount = allAmount;
        activity.statisticsDataView.setStatisticsViewData(activity.statisticsData);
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

    @Override
    public int getLayoutId2() {
        // The layout must hold the date fields, month buttons, chart container and statistics view
        // used by the bindings and initViews.
        return R.layout.activity_display_data;
    }
}
