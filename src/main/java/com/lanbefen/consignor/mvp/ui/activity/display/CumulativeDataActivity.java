/*
 * Shows a cumulative data screen laid out with three bar charts for cars, drivers and orders.
 * initViews titles the screen, creates the statistics model and requests order statistics for
 * today's date. The reply goes to CumulativeDataCallback, which holds this activity.
 * updateOrderChart turns a list of order records into labelled bars on the order chart. Nothing
 * here writes to the car or driver charts.
 */
package com.lanbefen.consignor.mvp.ui.activity.display;

import android.widget.TextView;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.StatisticsModel;
import com.lanbefen.consignor.mvp.model.enty.ChartViewInfo;
import com.lanbefen.consignor.mvp.model.enty.statistics.OrderStatisticalInfo;
import com.lanbefen.consignor.widget.BarChartView;


import app.contract.OptionItem;
import app.display.listeners.CumulativeDataCallback;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.storage.AppUtils;

public class CumulativeDataActivity extends BaseActivity {

    //车辆统计图
    @BindView(R.id.activity_cumulative_data_carBarCharView)
    public BarChartView carBarChartView;
    //司机统计图
    @BindView(R.id.activity_cumulative_data_driverBarCharView)
    public BarChartView driverBarChartView;
    //订单统计图
    @BindView(R.id.activity_cumulative_data_orderBarCharView)
    public BarChartView orderBarChartView;

    /**
     * Created in initViews before the request that uses it.
     */
    public StatisticsModel statisticsModel;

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
        // This layout must hold the three chart ids that the view binding looks up.
        return R.layout.activity_cumulative_data;
    }

    @Override
    public void initViews() {
        TextView titleTextView = toolbarHelper.titleView;
        if (titleTextView != null) {
            titleTextView.setText("累计数据");
        }
        statisticsModel = new StatisticsModel();
        loadThirdOrderTotal();
    }

    /**
     * 累计订单统计图
     */
    private void loadThirdOrderTotal() {
        // The only parameter is today's date as yyyy-MM-dd.
        HashMap params = new HashMap();
        params.put("dates", AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"));
        // The boolean is false here as well; the result is delivered to CumulativeDataCallback.
        statisticsModel.orderStatisticsInfoModel(this, params, false, bindLifecycle(), new CumulativeDataCallback(this));
    }

    //将订单数据增加到orderBarChartView
    public static void updateOrderChart(CumulativeDataActivity activity, List<OrderStatisticalInfo> orderTotalList) {
        // Each record becomes one bar, in list order. An empty input gives an empty list.
        List<OptionItem> ordersList = new ArrayList<>();
        for (int i = 0, len = orderTotalList.size(); i < len; i++) {
            ChartViewInfo viewInfo = new ChartViewInfo();
            // The bar takes total as its value and createtime as its label.
            viewInfo.value = orderTotalList.get(i).total;
            viewInfo.label = orderTotalList.get(i).createtime;
            ordersList.add(viewInfo);
        }
        // The whole list is handed to the chart at once after the loop.
        activity.orderBarChartView.setBarChartData(ordersList);
    }
}
