/*
 * Renders four line charts from OptionsCallback data, pairing options with order count, dates with
 * order amount, times with drivers and ranges with cars. Every setter saves its list and draws
 * only once both its chart and the list are non-null. Data delivered before the view is built is
 * therefore held in the fields until initView locates the charts and calls the setters again with
 * the saved lists. Passing null clears nothing: it is stored and the chart keeps its last data.
 */
package com.lanbefen.consignor.mvp.ui.fragment.display;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.widget.LineChartView;

import java.util.List;

import app.contract.OptionItem;
import app.contract.OptionsCallback;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;

/**
 * 数据展示的折线图页：订单量、订单金额、司机数、车辆数四张图；数据在视图建好前到达时先保存，建好后再显示
 */
public class LineDisplayDataFragment extends EmptyViewProvider implements OptionsCallback {

    public LineChartView orderTotalChartView;
    public LineChartView orderAmountChartView;
    public LineChartView driverChartView;
    public LineChartView carChartView;

    /**
     * Most recent list given to each setter, retained so initView can redraw it; each stays null
     * until its setter is first called.
     */
    public List<OptionItem> options;
    public List<OptionItem> dates;
    public List<OptionItem> times;
    public List<OptionItem> ranges;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_line_display_data;
    }

    @Override
    public void initView() {
        orderTotalChartView = getView().findViewById(R.id.fragment_line_display_data_orderTotalChartView);
        orderAmountChartView = getView().findViewById(R.id.fragment_line_display_data_orderAmountChartView);
        driverChartView = getView().findViewById(R.id.fragment_line_display_data_driverChartView);
        carChartView = getView().findViewById(R.id.fragment_line_display_data_carChartView);
        orderTotalChartView.setLineChartTitle("订单量（单）");
        orderAmountChartView.setLineChartTitle("订单金额（百万元）");
        driverChartView.setLineChartTitle("司机数（人）");
        carChartView.setLineChartTitle("车辆数（辆）");
        // Runs after all four charts are found; calling the setters earlier would store the lists
        // without drawing them.
        setOptions(options);
        setDates(dates);
        setTimes(times);
        setRanges(ranges);
    }

    @Override
    public void setOptions(List<OptionItem> options) {
        this.options = options;
        if (orderTotalChartView != null && options != null) {
            orderTotalChartView.setLineChartData(options);
        }
    }

    @Override
    public void setDates(List<OptionItem> dates) {
        this.dates = dates;
        if (orderAmountChartView != null && dates != null) {
            orderAmountChartView.setLineChartData(dates);
        }
    }

    @Override
    public void setTimes(List<OptionItem> times) {
        this.times = times;
        if (driverChartView != null && times != null) {
            driverChartView.setLineChartData(times);
        }
    }

    @Override
    public void setRanges(List<OptionItem> ranges) {
        this.ranges = ranges;
        if (carChartView != null && ranges != null) {
            carChartView.setLineChartData(ranges);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns no presenter or view; the fragment only displays what the setters hand it.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
