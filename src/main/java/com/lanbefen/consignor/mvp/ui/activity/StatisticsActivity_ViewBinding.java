/*
 * Binds StatisticsActivity's six chart and data views and turns the last-week and next-week labels
 * into debounced buttons that move the seven-day window. Last week raises weekOffset and reloads.
 * Next week lowers it and reloads, unless it is already 1, in which case it shows a toast instead.
 * unbind clears the target, nulls the bound fields and removes both listeners; calling it twice
 * throws.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.widget.BarChartView;
import com.lanbefen.consignor.widget.LineChartView;
import com.lanbefen.consignor.widget.PieChartView;
import com.lanbefen.consignor.widget.StatisticsDataView;

import app.storage.AppUtils;

public class StatisticsActivity_ViewBinding implements Unbinder {
    public StatisticsActivity target;

    public View lastWeekView;
    public View nextWeekView;

    public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
        this.target = target;

        View view;
        target.mStatisticsDataView = Utils.findRequiredViewAsType(source, R.id.activity_statistics_statisticsDataView, "field 'mStatisticsDataView'", StatisticsDataView.class);
        target.mLineChartView = Utils.findRequiredViewAsType(source, R.id.activity_statistics_lineCharView, "field 'mLineChartView'", LineChartView.class);
        target.mDriverBarChartView = Utils.findRequiredViewAsType(source, R.id.activity_statistics_driverBarCharView, "field 'mDriverBarChartView'", BarChartView.class);
        target.mCarBarChartView = Utils.findRequiredViewAsType(source, R.id.activity_statistics_carBarCharView, "field 'mCarBarChartView'", BarChartView.class);
        target.mOrderPieChartView = Utils.findRequiredViewAsType(source, R.id.activity_statistics_orderPieCharView, "field 'mOrderPieChartView'", PieChartView.class);
        target.mAmountPieChartView = Utils.findRequiredViewAsType(source, R.id.activity_statistics_amountPieCharView, "field 'mAmountPieChartView'", PieChartView.class);

        view = Utils.findRequiredView(source, R.id.activity_statistics_lastWeekTextView, "method 'lastWeek'");
        // Both clickable views are kept so unbind can detach their listeners.
        lastWeekView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                // There is no upper limit: from 1, one press gives 2, which moves the window to 13
                // through 7 days before today.
                target.weekOffset++;
                target.loadWeekData();
            }
        });

        view = Utils.findRequiredView(source, R.id.activity_statistics_nextWeekTextView, "method 'nextWeek'");
        nextWeekView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                int weekOffset = target.weekOffset;
                // Stopping at 1 keeps the window from ending after today; the toast says this is
                // already the latest week.
                if (weekOffset != 1) {
                    target.weekOffset = weekOffset - 1;
                    target.loadWeekData();
                } else {
                    AppUtils.showToast("已经是最新一周数据了");
                }
            }
        });
    }

    @Override
    public void unbind() {
        StatisticsActivity target = this.target;
        // The target is nulled right after this check, so any second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatisticsDataView = null;
        target.mLineChartView = null;
        target.mDriverBarChartView = null;
        target.mCarBarChartView = null;
        target.mOrderPieChartView = null;
        target.mAmountPieChartView = null;

        lastWeekView.setOnClickListener(null);
        lastWeekView = null;
        nextWeekView.setOnClickListener(null);
        nextWeekView = null;
    }
}
