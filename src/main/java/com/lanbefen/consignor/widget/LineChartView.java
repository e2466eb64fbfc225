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
import app.support.text.helper.ListHelper;
import g.i.a.a.d.h_2;
import g.i.a.a.e.j_2;
import g.i.a.a.e.k_2;
import g.i.a.a.e.l;
import g.i.a.a.h.b.e_2;
import g.i.a.a.l.i_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Titled line chart where point i takes the i-th item's value and label.
 */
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
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.LineChartView);
        String title;
        try {
            // Index 1 is the title and index 0 the line color, which defaults to colorBlueLight.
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
        lineChart.getDescription().a_4 = false;
        lineChart.setDrawGridBackground(false);
        lineChart.getLegend().a_4 = false;
        lineChart.setTouchEnabled(true);
        lineChart.a(2000);

        h_2 xAxis = lineChart.getXAxis();
        xAxis.P = h_2.a.BOTTOM;
        xAxis.v = true;
        xAxis.u = true;
        xAxis.t = false;
        xAxis.E = true;
        xAxis.H = 0f;
        xAxis.I = Math.abs(xAxis.G - 0f);
        xAxis.q = 1f;
        xAxis.r = true;
        // The axis takes lineColor at construction; later setLineColor calls do not update it.
        xAxis.h = lineColor;
        xAxis.b(7);
        xAxis.N = -45f;
        xAxis.g_4 = new LineChartLabelFormatter();

        g.i.a.a.d.a leftAxis = lineChart.getAxisLeft();
        leftAxis.E = true;
        leftAxis.H = 0f;
        leftAxis.I = Math.abs(leftAxis.G - 0f);
        leftAxis.u = true;
        leftAxis.t = false;
        leftAxis.v = true;

        lineChart.getAxisRight().a_4 = false;

        setLineChartTitle(title);
        setLineColor(lineColor);
    }

    /**
     * Null input leaves everything unchanged. An empty list clears labels and values but keeps the
     * chart's old data, blanking its axis labels.
     */
    public void setLineChartData(List<OptionItem> list) {
        if (list == null) {
            return;
        }
        values.clear();
        labels.clear();

        int count = list.size();
        if (count > 0) {
            g.i.a.a.d.a xAxis = lineChart.getXAxis();
            // Caps the value passed to b at 15: 20 items pass 15, and 6 pass 6.
            if (count > 15) {
                xAxis.b(15);
            } else {
                xAxis.b(count);
            }

            for (int i = 0; i < count; i++) {
                OptionItem item = list.get(i);
                labels.add(item.getLabel());
                // Values stay strings until parsed below. A null or non-numeric one throws there,
                // after both lists were already replaced.
                values.add(item.getValue());
            }

            ArrayList<e_2> dataSets = new ArrayList<>();
            ArrayList<j_2> dataValues = new ArrayList<>();
            int size = values.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    dataValues.add(new j_2(i, Float.valueOf(values.get(i))));
                }

                // A new set replaces the chart's data on every call, so colors follow the current
                // lineColor.
                l lineDataSet = new l(dataValues, "");
                lineDataSet.F = false;
                lineDataSet.P = false;
                lineDataSet.O = true;
                lineDataSet.m = true;
                lineDataSet.E = i_2.a(1.5f);
                lineDataSet.G = l.a.HORIZONTAL_BEZIER;
                lineDataSet.J = i_2.a(2.0f);
                lineDataSet.B = lineColor;
                lineDataSet.C = null;
                int circleColor = lineColor;
                // Leaves exactly one entry, lineColor, in d.
                lineDataSet.d.clear();
                lineDataSet.d.add(Integer.valueOf(circleColor));
                lineDataSet.p = i_2.a(10.0f);
                // Creates H when absent so the clear-and-add below cannot hit null.
                if (lineDataSet.H == null) {
                    lineDataSet.H = new ArrayList<>();
                }
                lineDataSet.H.clear();
                lineDataSet.H.add(Integer.valueOf(lineColor));
                lineDataSet.g(lineColor);
                lineDataSet.a(new g.i.a.a.f.e_2() {
                    @Override
                    public String a(float value) {
                        return ListHelper.concat(value + "", "");
                    }
                });
                dataSets.add(lineDataSet);

                k_2 lineData = new k_2(dataSets);
                lineChart.setData(lineData);
                lineChart.invalidate();
            }
        }
    }

    public void setLineChartTitle(String name) {
        titleTextView.setText(name);
    }

    /**
     * Only stores the color; it takes effect on the next setLineChartData call.
     */
    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public class LineChartLabelFormatter extends g.i.a.a.f.e_2 {
        @Override
        public String a(float value, g.i.a.a.d.a axis) {
            // Casting truncates, so 2.7 labels as index 2. Positions outside the list get an empty
            // label.
            int index = (int) value;
            if (index >= 0 && index < labels.size()) {
                return labels.get(index);
            }
            return "";
        }
    }
}
