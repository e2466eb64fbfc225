/*
 * Sets up the shared date-range screen for data display. initViews fills the start and end date
 * fields, records the current year and month, and requests today's order and driver/car summaries.
 * It then stacks a bar chart and a line chart fragment in one container and calls loadData for the
 * chosen range. Subclasses supply loadData. The public year, month, currentMonth, startDate and
 * endDate fields let the month-step click handlers and the date listeners read and change the
 * range.
 */
package com.lanbefen.consignor.mvp.ui.activity.display;

import android.widget.TextView;

import butterknife.BindView;

import com.fenrario.common.widget.itemView.DateItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.StatisticsModel;
import com.lanbefen.consignor.mvp.ui.fragment.display.BarDisplayDataFragment;
import com.lanbefen.consignor.mvp.ui.fragment.display.LineDisplayDataFragment;

import androidx.fragment.app.FragmentTransaction;


import app.display.listeners.DisplayDataThirdListCallback;
import app.display.listeners.DisplayStatisticsCallback;
import app.display.listeners.DisplayStartDateListener;
import app.display.listeners.DisplayEndDateListener;

import java.util.Calendar;
import java.util.HashMap;
import app.storage.AppUtils;

public abstract class BaseDisplayDataActivity extends BaseActivity {

    //开始时间输入项
    @BindView(R.id.activity_display_data_startDateItemView)
    public DateItemView startDateItemView;
    //结束时间输入项
    @BindView(R.id.activity_display_data_endDateItemView)
    public DateItemView endDateItemView;

    /**
     * Created in initViews. It must exist before loadData runs, because the subclass's requests go
     * through it.
     */
    public StatisticsModel statisticsModel;

    /**
     * year and month track the month shown by the previous and next month buttons, with month
     * running from 1 for January.
     */
    public int year;
    public int month;
    /**
     * Keeps today's month as the upper bound for stepping forward.
     */
    public int currentMonth;
    /**
     * Set in initViews and by the month buttons, then passed to loadData as the request range.
     */
    public String startDate = "";
    public String endDate = "";

    @Override
    public void initViews() {
        TextView titleTextView = toolbarHelper.titleView;
        if (titleTextView != null) {
            titleTextView.setText("数据展示");
        }
        statisticsModel = new StatisticsModel();
        startDate = AppUtils.getStartDate();
        // The end of the first range is today's date as yyyy-MM-dd.
        endDate = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added: March gives 2 + 1 = 3, the same numbering
        // handed to AppUtils.getMonthStartDate.
        month = c.get(Calendar.MONTH) + 1;
        // Copied before any stepping, so the next-month handler can stop at this month.
        currentMonth = month;
        //年月日赋值
        startDateItemView.setContent(startDate);
        endDateItemView.setContent(endDate);
        //开始日期选择事件
        startDateItemView.setOnSelectDateListener(new DisplayStartDateListener(this));
        //结束日期选择事件
        endDateItemView.setOnSelectDateListener(new DisplayEndDateListener(this));

        // The fragments and chart lists live on DisplayDataActivity, so this cast requires that
        // class as the concrete type. Any other subclass throws ClassCastException here.
        DisplayDataActivity activity = (DisplayDataActivity) this;
        String today = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
        //今日订单统计
        HashMap orderParams = new HashMap();
        // Both summary requests use only today's date, whatever range is selected. They pass false
        // where loadData passes true.
        orderParams.put("dates", today);
        activity.statisticsModel.orderStatisticsInfoModel(activity, orderParams, false, activity.bindLifecycle(),
                new DisplayDataThirdListCallback(activity));
        //今日司机车辆统计
        HashMap driverCarParams = new HashMap();
        driverCarParams.put("dates", today);
        activity.statisticsModel.driverCarStatisticsInfoModel(activity, driverCarParams, false, activity.bindLifecycle(),
                new DisplayStatisticsCallback(activity));

        //柱状图与折线图放在同一容器中，默认显示柱状图
        activity.barFragment = new BarDisplayDataFragment();
        activity.lineFragment = new LineDisplayDataFragment();
        activity.fragmentManager3 = getSupportFragmentManager();
        FragmentTransaction transaction = activity.fragmentManager3.beginTransaction();
        // Both fragments are added once and the line chart is hidden. Switching charts later only
        // toggles visibility instead of recreating fragments.
        transaction.add(R.id.activity_display_data_containerFrameLayout, activity.barFragment);
        transaction.add(R.id.activity_display_data_containerFrameLayout, activity.lineFragment);
        transaction.hide(activity.lineFragment);
        transaction.commit();
        // switchFragment hides currentFragment, and new data goes to currentChartView. Both start
        // as the bar chart to match the visible fragment.
        activity.currentFragment = activity.barFragment;
        activity.currentChartView = activity.barFragment;
        // Runs last, after the fragments and currentChartView exist, so incoming data has a chart
        // to update.
        loadData(startDate, endDate);
    }

    /**
     * Called at the end of initViews and by both month buttons with the current start and end date
     * strings.
     */
    public abstract void loadData(String startDate, String endDate);
}
