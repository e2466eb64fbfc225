/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a data set of a pie chart.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
}
