/*
 * Shows statistics for a seven-day window that ends today when weekOffset is 1 and moves back
 * seven days for each step above that. initViews creates the model and loading dialog and calls
 * loadWeekData. loadWeekData clears the shared dates list and both maps, then issues two requests
 * per day, one for order statistics and one for driver/car statistics, fourteen in all. Each
 * request gets a callback built with this activity, the day index and the date string. The
 * last-week and next-week buttons in the view binding change weekOffset and call loadWeekData
 * again.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.UserInfoModel;
import com.lanbefen.consignor.mvp.model.enty.statistics.DriverCarStatisticalInfo;
import com.lanbefen.consignor.mvp.model.enty.statistics.OrderStatisticalInfo;
import com.lanbefen.consignor.mvp.model.enty.statistics.StatisticsDataInfo;
import com.lanbefen.consignor.widget.BarChartView;
import com.lanbefen.consignor.widget.LineChartView;
import com.lanbefen.consignor.widget.PieChartView;
import com.lanbefen.consignor.widget.StatisticsDataView;

import app.ui.listener.StatisticsDriverCallback;
import app.ui.listener.StatisticsTotalCallback;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.ui.dialog.LoadingDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticsActivity extends BaseActivity {

    @BindView(R.id.activity_statistics_statisticsDataView)
    public StatisticsDataView mStatisticsDataView;
    @BindView(R.id.activity_statistics_lineCharView)
    public LineChartView mLineChartView;
    @BindView(R.id.activity_statistics_driverBarCharView)
    public BarChartView mDriverBarChartView;
    @BindView(R.id.activity_statistics_carBarCharView)
    public BarChartView mCarBarChartView;
    @BindView(R.id.activity_statistics_orderPieCharView)
    public PieChartView mOrderPieChartView;
    @BindView(R.id.activity_statistics_amountPieCharView)
    public PieChartView mAmountPieChartView;
    public UserInfoModel userInfoModel;
    public LoadingDialog loadingDialog;
    /**
     * Both maps and dates are emptied at the start of every loadWeekData.
     */
    public Map<Integer, List<OrderStatisticalInfo>> orderStatisticsMap = new HashMap<>();
    public Map<Integer, DriverCarStatisticalInfo> driverCarStatisticsMap = new HashMap<>();
    public List<String> dates = new ArrayList<>();
    public StatisticsDataInfo statisticsData = new StatisticsDataInfo();
    /**
     * 1 is the most recent week; the next-week button never takes it below 1.
     */
    public int weekOffset = 1;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_statistics;
    }

    @Override
    public String getTitle2() {
        return "数据详情";
    }

    @Override
    public String getSubtitle() {
        return "数据展示";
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
    public void onLeftClick() {
        // The left title action opens StatisticsDataActivity.
        startActivity2(StatisticsDataActivity.class);
    }

    @Override
    public void initViews() {
        userInfoModel = new UserInfoModel();
        loadingDialog = new LoadingDialog(this);

        loadWeekData();
    }

    public final void loadWeekData() {
        // Shown only if not already showing, so repeated week changes do not stack dialogs.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        //先清空
        dates.clear();
        orderStatisticsMap.clear();
        driverCarStatisticsMap.clear();
        //构建日期
        int week = 7;
        int windowSize = week;
        //weekOffset为1时取最近7天，每加1往前推7天
        int pivotItem = weekOffset * windowSize - 1;
        //这7天的日期，保存到dates列表中
        for (int i = 0; i < windowSize; i++) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            //当前日期
            Date date = new Date();
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // Calendar is lenient by default, so a day number below 1 rolls back into the previous
            // month; for example, day 3 shifted by -6 lands in the last days of the prior month.
            c.set(Calendar.DATE, i - pivotItem + c.get(Calendar.DATE));
            String time = sdf.format(c.getTime());
            Date d = null;
            try {
                d = sdf.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String dateStr = sdf.format(d);
            dates.add(dateStr);

            HashMap<String, String> StatisticsMap = new HashMap<>();
            StatisticsMap.put("dates", dateStr);
            //订单数据统计
            userInfoModel.orderStatisticsInfoModel(StatisticsActivity.this, StatisticsMap,
                    false, bindLifecycle(),
                    new StatisticsTotalCallback(this, i, dateStr));

            HashMap<String, String> DriverCarStatisticsMap = new HashMap<>();
            DriverCarStatisticsMap.put("dates", dateStr);
            //司机车辆数据
            userInfoModel.driverCarStatisticsInfoModel(StatisticsActivity.this, DriverCarStatisticsMap,
                    false, bindLifecycle(),
                    new StatisticsDriverCallback(this, i, dateStr));
        }
    }
}
