/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a data set of a line chart.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
}
