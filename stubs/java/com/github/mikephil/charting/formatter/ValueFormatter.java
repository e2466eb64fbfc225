/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: turns values and axis positions into the text drawn on the chart.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
