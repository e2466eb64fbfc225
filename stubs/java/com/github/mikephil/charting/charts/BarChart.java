/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a bar chart that draws one bar per entry with its value above it.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws each entry of each data set as a bar from the plot bottom up to its value, so sets that
 * share x values overlap.
 */
public class BarChart extends BarLineChartBase<BarData> {

    protected boolean mFitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stored here; unlike the library, which pads the x range by half a bar width, drawing
     * never reads it.
     */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    @Override
    protected void drawValues(Canvas canvas) {
        int count = Math.max(1, mData.getMaxEntryCount());
        float slot = mContent.width() / count;
        float barWidth = slot * mData.getBarWidth();
        mPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float cx = xPixel(entry.getX());
                float top = yPixel(entry.getY());
                if (set instanceof BarDataSet && ((BarDataSet) set).gradient) {
                    BarDataSet bars = (BarDataSet) set;
                    mPaint.setShader(new LinearGradient(0, top, 0, mContent.bottom, bars.gradientStart, bars.gradientEnd, Shader.TileMode.CLAMP));
                } else {
                    mPaint.setShader(null);
                    mPaint.setColor(set.getColor(i));
                }
                canvas.drawRect(cx - barWidth / 2f, top, cx + barWidth / 2f, mContent.bottom, mPaint);
                if (set.isDrawValuesEnabled()) {
                    String text = set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(entry.getY())
                            : String.valueOf(entry.getY());
                    mTextPaint.setColor(set.getValueTextColor());
                    canvas.drawText(text, cx, top - 4f, mTextPaint);
                }
            }
        }
        mPaint.setShader(null);
    }
}
