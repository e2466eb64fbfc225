/*
 * Binds the three bar chart views of CumulativeDataActivity from its layout. unbind clears the
 * target and the order chart reference, and throws if called twice.
 */
package com.lanbefen.consignor.mvp.ui.activity.display;

import android.view.View;

import butterknife.Unbinder;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.widget.BarChartView;

import butterknife.internal.Utils;

public class CumulativeDataActivity_ViewBinding implements Unbinder {
    public CumulativeDataActivity target;

    public CumulativeDataActivity_ViewBinding(CumulativeDataActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a BarChartView.
        target.driverBarChartView = Utils.findRequiredViewAsType(source, R.id.activity_cumulative_data_driverBarCharView, "field 'driverBarChartView'", BarChartView.class);
        target.carBarChartView = Utils.findRequiredViewAsType(source, R.id.activity_cumulative_data_carBarCharView, "field 'carBarChartView'", BarChartView.class);
        target.orderBarChartView = Utils.findRequiredViewAsType(source, R.id.activity_cumulative_data_orderBarCharView, "field 'orderBarChartView'", BarChartView.class);
    }

    @Override
    public void unbind() {
        CumulativeDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the order chart field is set to null here.
        target.orderBarChartView = null;
    }
}
