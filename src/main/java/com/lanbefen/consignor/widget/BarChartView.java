package com.lanbefen.consignor.widget;

import android.animation.ObjectAnimator;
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
import app.support.text.helper.ListHelper;
import g.i.a.a.d.h_2;
import g.i.a.a.e.c_2;
import g.i.a.a.f.e_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Titled bar chart where bar i takes the i-th item's value and label.
 */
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
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.BarChartView);
        String title;
        // Index 1 is the title and index 0 the bar color, which defaults to colorSeven.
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

        h_2 xAxis = barChart.getXAxis();
        xAxis.v = true;
        xAxis.P = h_2.a.BOTTOM;
        xAxis.u = true;
        xAxis.t = false;
        xAxis.b(7);
        xAxis.N = -45f;
        xAxis.g_4 = new BarChartLabelFormatter();

        g.i.a.a.d.a leftAxis = barChart.getAxisLeft();
        leftAxis.v = true;
        leftAxis.u = true;
        leftAxis.t = false;

        barChart.getAxisRight().a_4 = false;
        barChart.getAxisLeft().t = false;
        barChart.getLegend().a_4 = false;
        barChart.setDescription(null);

        // animate the chart's Y phase from 0 to 1 over 2 seconds
        g.i.a.a.a.a chartAnimator = barChart.u;
        g.i.a.a.a.b.d_2 easing = g.i.a.a.a.b.a;
        ObjectAnimator animator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", new float[]{0f, 1f});
        animator.setInterpolator(easing);
        animator.setDuration(2000);
        animator.addUpdateListener(chartAnimator.a);
        animator.start();
        barChart.setTouchEnabled(true);
    }

    /**
     * Null input leaves everything unchanged. An empty list clears the labels but keeps the
     * chart's old data, so its axis labels turn blank.
     */
    public void setBarChartData(List<OptionItem> list){
        if (list == null){
            return;
        }
        labels.clear();
        ArrayList<c_2> values = new ArrayList<>();
        int count = list.size();
        if (count > 0){
            g.i.a.a.d.a xAxis = barChart.getXAxis();
            // Caps the value passed to b at 15: 20 items pass 15, and 6 items pass 6.
            if (count > 15){
                xAxis.b(15);
            }else {
                xAxis.b(count);
            }
            for(int i = 0; i < count; i ++){
                OptionItem item = list.get(i);
                // A null or non-numeric value throws here, after labels has already been cleared.
                float value = Float.valueOf(item.getValue());
                values.add(new c_2(i, value));
                labels.add(item.getLabel());
            }

            g.i.a.a.e.b dataSet;
            // With existing data, the first set's entries are replaced in place. Bar color and
            // gradient are applied only when the set is first built.
            if (barChart.getData() != null &&
                    ((g.i.a.a.e.a) barChart.getData()).b() > 0) {
                dataSet = (g.i.a.a.e.b) ((g.i.a.a.e.a) barChart.getData()).a(0);
                dataSet.r = values;
                dataSet.F();

                ((g.i.a.a.e.a) barChart.getData()).a();
                barChart.f();
            } else {
                dataSet = new g.i.a.a.e.b(values, "");
                int endColor = d.i.f.a.a(getContext(), R.color.colorBlueLight);
                int startColor = d.i.f.a.a(getContext(), R.color.colorBlue);
                dataSet.b_3 = new g.i.a.a.j.a(endColor, startColor);
                dataSet.g(barColor);

                ArrayList<g.i.a.a.h.b.a> dataSets = new ArrayList<>();
                dataSets.add(dataSet);

                g.i.a.a.e.a data = new g.i.a.a.e.a(dataSets);
                data.a(10f);
                data.j = 0.3f;
                barChart.setData(data);
                barChart.setFitBars(true);
            }
            // Re-applied on every update so reused and new sets format alike.
            dataSet.a(new e_2(){
                @Override
                public String a(float value) {
                    return ListHelper.concat(value + "", "");
                }
            });
            barChart.invalidate();
        }
    }

    public void setBarChartTitle(String title) {
        titleTextView.setText(title);
    }

    public class BarChartLabelFormatter extends e_2 {
        @Override
        public String a(float value, g.i.a.a.d.a axis) {
            // Casting truncates, so 2.7 labels as index 2. Positions outside the list get an empty
            // label.
            int index = (int)value;
            if (index >= 0 && index < labels.size()){
                return labels.get(index);
            }
            return "";
        }
    }
}
