/*
 * Wires the two buttons of DisplayTypeActivity through startActivity2. One opens
 * DisplayDataActivity for the latest data, the other opens CumulativeDataActivity for cumulative
 * data. unbind removes both listeners and may run only once.
 */
package com.lanbefen.consignor.mvp.ui.activity.display;

import android.view.View;

import butterknife.Unbinder;

import com.lanbefen.consignor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DisplayTypeActivity_ViewBinding implements Unbinder {
    public DisplayTypeActivity target;

    public View newDataView;
    public View cumulativeDataView;

    public DisplayTypeActivity_ViewBinding(final DisplayTypeActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this button id.
        view = Utils.findRequiredView(source, R.id.activity_display_type_newDataButton, "method 'newTodayData'");
        newDataView = view;
        //最新数据展示
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startActivity2(DisplayDataActivity.class);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_display_type_cumulativeDataButton, "method 'cumulativeData'");
        cumulativeDataView = view;
        //累计数据展示
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startActivity2(CumulativeDataActivity.class);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // With the listeners removed, the buttons can no longer start screens after unbind.
        newDataView.setOnClickListener(null);
        newDataView = null;
        cumulativeDataView.setOnClickListener(null);
        cumulativeDataView = null;
    }
}
