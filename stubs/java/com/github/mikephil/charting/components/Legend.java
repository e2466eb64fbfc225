/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the legend; when enabled the pie chart lists its slice labels under the chart.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
