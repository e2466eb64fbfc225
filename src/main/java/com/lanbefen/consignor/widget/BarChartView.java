/*
 * Shows a titled MPAndroidChart bar chart fed from a list of OptionItem label/value pairs. The
 * constructor reads the color and title attributes and fixes the axis, legend and animation
 * settings once. setBarChartData turns each item into a bar at x = its index and stores its label
 * in labels. The inner BarChartLabelFormatter reads labels back to name the x-axis ticks, so
 * labels and the chart entries must be refilled together. The first call creates and styles the
 * data set; later calls only swap its values.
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

import com.github.mikephil.charting.charts.BarChart;
import com.lanbefen.consignor.R;

import app.consignor.core.StyleableAttributes;
import app.contract.OptionItem;
import app.resource.ListHelper;
import androidx.core.content.ContextCompat;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarChartView extends LinearLayout {

    public TextView titleTextView;
    public BarChart barChart;
    public List<String> labels = new ArrayList<>();
    public int barColor;

    public BarChartView(Context context) {
        this(context, null);
    }

    public BarChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 holds the bar color, with colorSeven as default, and index 1 holds the title.
        // The indices must follow the order in StyleableAttributes.BarChartView.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.BarChartView);
        String title;
        try {
            title = typedArray.getString(1);
            barColor = typedArray.getColor(0, getResources().getColor(R.color.colorSeven));
        } finally {
            typedArray.recycle();
        }

        View view = LayoutInflater.from(context).inflate(R.layout.layout_bar_chart_view, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);

        titleTextView = view.findViewById(R.id.layout_bar_chart_view_titleTextView);
        barChart = view.findViewById(R.id.layout_bar_chart_view_barChartView);

        setBarChartTitle(title);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // These are the starting label count and -45 degree rotation; setBarChartData later resets
        // the count from the data size.
        xAxis.setLabelCount(7);
        xAxis.setLabelRotationAngle(-45f);
        xAxis.setValueFormatter(new BarChartLabelFormatter());

        AxisBase leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(false);

        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getLegend().setEnabled(false);
        barChart.setDescription(null);

        // animate the chart's Y phase from 0 to 1 over 2 seconds
        barChart.animateY(2000);
        barChart.setTouchEnabled(true);
    }

    public void setBarChartData(List<OptionItem> list){
        if (list == null){
            return;
        }
        // labels is cleared before the size check, so an empty list leaves the old bars drawn
        // while the formatter turns their axis labels blank.
        labels.clear();
        ArrayList<BarEntry> values = new ArrayList<>();
        int count = list.size();
        if (count > 0){
            AxisBase xAxis = barChart.getXAxis();
            // Caps the label count at 15: 40 items give 15, and 9 items give 9.
            if (count > 15){
                xAxis.setLabelCount(15);
            }else {
                xAxis.setLabelCount(count);
            }
            for(int i = 0; i < count; i ++){
                OptionItem item = list.get(i);
                // Values arrive as strings and are parsed here. A non-numeric value throws
                // NumberFormatException partway through, with labels already holding the earlier
                // items.
                float value = Float.valueOf(item.getValue());
                values.add(new BarEntry(i, value));
                labels.add(item.getLabel());
            }

            BarDataSet dataSet;
            // Reuse path: replaces the entries of data set 0 and notifies both the data and the
            // chart. The colors, bar width and value size from the first call are kept.
            if (barChart.getData() != null &&
                    barChart.getData().getDataSetCount() > 0) {
                dataSet = (BarDataSet) barChart.getData().getDataSetByIndex(0);
                dataSet.setValues(values);

                barChart.getData().notifyDataChanged();
                barChart.notifyDataSetChanged();
            } else {
                dataSet = new BarDataSet(values, "");
                int endColor = ContextCompat.getColor(getContext(), R.color.colorBlueLight);
                int startColor = ContextCompat.getColor(getContext(), R.color.colorBlue);
                // The blue gradient is applied only when barColor equals the default colorSeven,
                // that is, when the attribute was left unset or given that same color.
                if (barColor == ContextCompat.getColor(getContext(), R.color.colorSeven)) {
                    dataSet.setGradientColor(endColor, startColor);
                }
                dataSet.setColor(barColor);

                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(dataSet);

                BarData data = new BarData(dataSets);
                data.setValueTextSize(10f);
                // A bar width of 0.3 x-units leaves gaps between bars that are one index apart.
                // setFitBars widens the x range so the end bars show in full.
                data.setBarWidth(0.3f);
                barChart.setData(data);
                barChart.setFitBars(true);
            }
            // This formatter is set on every call, on both paths. The float becomes text by string
            // concatenation, so 12.5f becomes "12.5", before it goes through ListHelper.concat.
            dataSet.setValueFormatter(new ValueFormatter(){
                @Override
                public String getFormattedValue(float value) {
                    return ListHelper.concat(value + "", "");
                }
            });
            barChart.invalidate();
        }
    }

    public void setBarChartTitle(String title) {
        titleTextView.setText(title);
    }

    public class BarChartLabelFormatter extends ValueFormatter {
        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            // Truncates the axis value to an index, so 2.7 gives 2. Any index outside 0 to
            // labels.size() - 1 gets an empty label.
            int index = (int)value;
            if (index >= 0 && index < labels.size()){
                return labels.get(index);
            }
            return "";
        }
    }
}
