/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a data set of a bar chart.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
