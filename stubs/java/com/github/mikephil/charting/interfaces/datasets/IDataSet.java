/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a data set as the chart reads it.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    int getColor(int index);

    String getLabel();

    void setValueTextColor(int color);

    int getValueTextColor();

    void setValueTextSize(float size);

    float getValueTextSize();

    void setValueFormatter(ValueFormatter formatter);

    ValueFormatter getValueFormatter();

    boolean isDrawValuesEnabled();
}
