/*
 * Shows four bar charts fed through OptionsCallback: options drive the order-count chart, dates
 * the order-amount chart, times the driver chart and ranges the car chart. Each setter stores its
 * list first and draws it only when both the chart and the list are present. Lists that arrive
 * before initView are therefore kept, and drawn once initView finds the charts and replays all
 * four setters. A null list is stored but leaves its chart as it was.
 */
package com.lanbefen.consignor.mvp.ui.fragment.display;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.widget.BarChartView;

import java.util.List;

import app.contract.OptionItem;
import app.contract.OptionsCallback;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;

/**
 * 数据展示的柱状图页：订单量、订单金额、司机数、车辆数四张图；数据在视图建好前到达时先保存，建好后再显示
 */
public class BarDisplayDataFragment extends EmptyViewProvider implements OptionsCallback {

    public BarChartView orderTotalChartView;
    public BarChartView orderAmountChartView;
    public BarChartView driverChartView;
    public BarChartView carChartView;

    /**
     * Last list passed to each setter, kept so initView can replay it; a field stays null until
     * its setter receives a list.
     */
    public List<OptionItem> options;
    public List<OptionItem> dates;
    public List<OptionItem> times;
    public List<OptionItem> ranges;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bar_display_data;
    }

    @Override
    public void initView() {
        orderTotalChartView = getView().findViewById(R.id.fragment_bar_display_data_orderTotalChartView);
        orderAmountChartView = getView().findViewById(R.id.fragment_bar_display_data_orderAmountChartView);
        driverChartView = getView().findViewById(R.id.fragment_bar_display_data_driverChartView);
        carChartView = getView().findViewById(R.id.fragment_bar_display_data_carChartView);
        orderTotalChartView.setBarChartTitle("订单量（单）");
        orderAmountChartView.setBarChartTitle("订单金额（百万元）");
        driverChartView.setBarChartTitle("司机数（人）");
        carChartView.setBarChartTitle("车辆数（辆）");
        // The charts must be assigned before this replay, otherwise the setters skip drawing;
        // replaying draws any data that came in before the view existed.
        setOptions(options);
        setDates(dates);
        setTimes(times);
        setRanges(ranges);
    }

    @Override
    public void setOptions(List<OptionItem> options) {
        this.options = options;
        if (orderTotalChartView != null && options != null) {
            orderTotalChartView.setBarChartData(options);
        }
    }

    @Override
    public void setDates(List<OptionItem> dates) {
        this.dates = dates;
        if (orderAmountChartView != null && dates != null) {
            orderAmountChartView.setBarChartData(dates);
        }
    }

    @Override
    public void setTimes(List<OptionItem> times) {
        this.times = times;
        if (driverChartView != null && times != null) {
            driverChartView.setBarChartData(times);
        }
    }

    @Override
    public void setRanges(List<OptionItem> ranges) {
        this.ranges = ranges;
        if (carChartView != null && ranges != null) {
            carChartView.setBarChartData(ranges);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter or view is created; this page only renders lists pushed in through the four
        // setters.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
