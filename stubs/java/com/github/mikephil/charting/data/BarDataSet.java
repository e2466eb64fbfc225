/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the bars of a bar chart; a gradient colour is drawn from its start colour at the top to its end colour at the bottom.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public int gradientStart;
    public int gradientEnd;
    public boolean gradient;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setGradientColor(int startColor, int endColor) {
        gradientStart = startColor;
        gradientEnd = endColor;
        gradient = true;
    }
}
