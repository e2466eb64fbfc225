/*
 * Shows a titled MPAndroidChart line chart built from OptionItem label/value pairs. The
 * constructor reads the line color and title and fixes the chart and axis settings once.
 * setLineChartData copies the labels and value strings into the labels and values lists, parses
 * the values into entries at x = index, and installs a fresh data set styled with lineColor.
 * LineChartLabelFormatter reads labels back to name the x-axis ticks, so both lists are refilled
 * together with the chart data.
 */
package com.lanbefen.consignor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.lanbefen.consignor.R;

import app.consignor.core.StyleableAttributes;
import app.contract.OptionItem;
import app.resource.ListHelper;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChartView extends LinearLayout {

    public TextView titleTextView;
    public LineChart lineChart;
    public List<String> labels = new ArrayList<>();
    public List<String> values = new ArrayList<>();
    public int lineColor;

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 holds the line color, with colorBlueLight as default, and index 1 holds the
        // title, following the order in StyleableAttributes.LineChartView.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.LineChartView);
        String title;
        try {
            title = typedArray.getString(1);
            lineColor = typedArray.getColor(0, getResources().getColor(R.color.colorBlueLight));
        } finally {
            typedArray.recycle();
        }

        View view = LayoutInflater.from(context).inflate(R.layout.layout_line_chart_view, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);

        lineChart = view.findViewById(R.id.layout_line_chart_view_lineChartView);
        titleTextView = view.findViewById(R.id.layout_line_chart_view_titleTextView);

        lineChart.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.animateX(2000);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // The axis starts at 0 with a step of 1, so ticks land on whole indexes. These match the
        // entry x values and the formatter's lookup.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        // The grid color is taken from lineColor once, here; a later setLineColor call does not
        // update it.
        xAxis.setGridColor(lineColor);
        xAxis.setLabelCount(7);
        xAxis.setLabelRotationAngle(-45f);
        xAxis.setValueFormatter(new LineChartLabelFormatter());

        AxisBase leftAxis = lineChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(true);

        lineChart.getAxisRight().setEnabled(false);

        setLineChartTitle(title);
        // Stores again the value just read, so this call leaves lineColor unchanged.
        setLineColor(lineColor);
    }

    public void setLineChartData(List<OptionItem> list) {
        if (list == null) {
            return;
        }
        // Both lists are cleared before the size check, so an empty list keeps the old line on
        // screen while its axis labels turn blank.
        values.clear();
        labels.clear();

        int count = list.size();
        if (count > 0) {
            AxisBase xAxis = lineChart.getXAxis();
            // Caps the label count at 15: 20 items pass 15, and 6 pass 6.
            if (count > 15) {
                xAxis.setLabelCount(15);
            } else {
                xAxis.setLabelCount(count);
            }

            for (int i = 0; i < count; i++) {
                OptionItem item = list.get(i);
                labels.add(item.getLabel());
                values.add(item.getValue());
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            ArrayList<Entry> dataValues = new ArrayList<>();
            // size equals count here, because values was just filled with one entry per item, so
            // this branch always runs inside the outer check.
            int size = values.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    // Parses each stored string. A non-numeric value throws NumberFormatException,
                    // which leaves labels and values refilled while the chart still shows the old
                    // data.
                    dataValues.add(new Entry(i, Float.valueOf(values.get(i))));
                }

                // Unlike BarChartView, each call builds a new data set and LineData and replaces
                // the chart's data, so the styling always reflects the current lineColor.
                LineDataSet lineDataSet = new LineDataSet(dataValues, "");
                lineDataSet.setDrawFilled(false);
                lineDataSet.setDrawCircleHole(false);
                lineDataSet.setDrawCircles(true);
                lineDataSet.setDrawValues(true);
                lineDataSet.setLineWidth(1.5f);
                // The horizontal Bezier mode smooths the line between points, and circles of
                // radius 2 mark each value.
                lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                lineDataSet.setCircleRadius(2.0f);
                lineDataSet.setFillColor(lineColor);
                int circleColor = lineColor;
                // Value labels take lineColor too.
                lineDataSet.setValueTextColor(circleColor);
                lineDataSet.setValueTextSize(10.0f);
                lineDataSet.setCircleColor(lineColor);
                lineDataSet.setColor(lineColor);
                lineDataSet.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return ListHelper.concat(value + "", "");
                    }
                });
                dataSets.add(lineDataSet);

                LineData lineData = new LineData(dataSets);
                lineChart.setData(lineData);
                lineChart.invalidate();
            }
        }
    }

    public void setLineChartTitle(String name) {
        titleTextView.setText(name);
    }

    /**
     * Only stores the color. The next setLineChartData call applies it; the chart already drawn is
     * not changed.
     */
    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public class LineChartLabelFormatter extends ValueFormatter {
        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            // Truncates the axis value to an index, so 3.0 gives 3. Any index outside 0 to
            // labels.size() - 1 gets an empty label.
            int index = (int) value;
            if (index >= 0 && index < labels.size()) {
                return labels.get(index);
            }
            return "";
        }
    }
}
