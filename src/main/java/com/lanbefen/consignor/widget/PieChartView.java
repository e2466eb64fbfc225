/*
 * Wraps an MPAndroidChart PieChart under a title, both inflated in the constructor, and turns a
 * list of OptionItem values into a percentage pie. The constructor fixes the chart's appearance
 * once, and setPieChartData replaces the chart data whenever it gets a non-empty list.
 */
package com.lanbefen.consignor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrario.common.application.CommonApplication;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.lanbefen.consignor.R;

import app.storage.AppUtils;

import app.consignor.core.StyleableAttributes;
import app.contract.OptionItem;

import java.util.ArrayList;
import java.util.List;

public class PieChartView extends LinearLayout {
    public TextView titleTextView;
    public PieChart pieChart;

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String title;
        // Index 0 of StyleableAttributes.PieChartView supplies the title, which is null when the
        // attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.PieChartView);
        try {
            title = typedArray.getString(0);
        } finally {
            typedArray.recycle();
        }
        View operateView = LayoutInflater.from(context).inflate(R.layout.layout_pie_chart_view, null);
        // The view is inflated with a null root, so these explicit params give it full width and
        // content height inside this LinearLayout.
        LayoutParams plp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        operateView.setLayoutParams(plp);
        addView(operateView);

        titleTextView = operateView.findViewById(R.id.layout_pie_chart_view_titleTextView);
        pieChart = operateView.findViewById(R.id.layout_pie_chart_view_pieChartView);


        setPieCartTitle(title);
        // With percent values on, each slice is shown as its share of the total; for example,
        // entries 30 and 10 display as 75% and 25%.
        pieChart.setUsePercentValues(true);
        pieChart.setCenterText("");
        // Animates the chart along the X axis over 2000 milliseconds each time the view is built.
        pieChart.animateX(2000);
        pieChart.setDrawCenterText(false);///是否绘制饼状图中间的文字
        pieChart.setDrawEntryLabels(false);///是否绘制pieChart每块上的文字
        pieChart.setDrawHoleEnabled(false);///是否绘制饼状图中间的圆
        pieChart.setRotationEnabled(false);
        pieChart.getLegend().setEnabled(true);
        pieChart.setDescription(null);
    }

    /**
     * 设置绘制标题
     *
     * @param title title
     */
    public void setPieCartTitle(String title) {
        titleTextView.setText(title);
    }

    public void setPieChartData(List<OptionItem> optionItemList) {
        // A null or empty list returns without touching the chart, so any data already set keeps
        // showing.
        if (optionItemList == null) {
            return;
        }
        int size = optionItemList.size();
        if (size > 0) {
            ArrayList<PieEntry> entries = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                OptionItem optionItem = optionItemList.get(i);
                AppUtils.log("", "" + Float.valueOf(optionItem.getValue()));
                // Each item's value becomes a slice size and its label the legend text, in list
                // order.
                entries.add(new PieEntry(Float.valueOf(optionItem.getValue()), optionItem.getLabel()));
            }
            //第二个参数为数据集的标签
            PieDataSet pieDataSet = new PieDataSet(entries, "");
            pieDataSet.setValueFormatter(new PercentFormatter(pieChart)); // 将每部分的数值转化为百分比显示
            // Only two colors are supplied, and the data set cycles through them, so a third slice
            // reuses the first color. Colors are read from the application context's resources.
            ArrayList<Integer> colors = new ArrayList<>();
            colors.add(CommonApplication.appContext.getResources().getColor(R.color.colorBlueLight));
            colors.add(CommonApplication.appContext.getResources().getColor(R.color.colorTwo));
            //设置 环形各部分 的颜色
            pieDataSet.setColors(colors);
            PieData pieData = new PieData(pieDataSet);
            pieData.setValueTextSize(11f);
            pieData.setValueTextColor(Color.WHITE);
            //刷新
            pieChart.setData(pieData);
            // Triggers a redraw so the new data appears.
            pieChart.invalidate();
        }
    }
}
