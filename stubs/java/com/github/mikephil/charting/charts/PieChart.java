/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a pie chart that draws one slice per entry (percentages if asked) and, with the legend
 * on, lists the slice labels below the pie.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/**
 * Sums the entry values and sweeps one slice per entry clockwise from 12 o'clock in proportion to
 * its share, labelling it a third of the diameter from the centre. It then covers the middle with
 * a white hole and draws the center text and an inline legend.
 */
public class PieChart extends Chart<PieData> {

    protected boolean mUsePercentValues;
    protected CharSequence mCenterText = "";
    protected boolean mDrawCenterText = true;
    protected boolean mDrawEntryLabels = true;
    protected boolean mDrawHole = true;
    protected boolean mRotationEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text != null ? text : "";
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    /**
     * Only stored here; unlike the library, touch never rotates the pie.
     */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    @Override
    protected void drawData(Canvas canvas) {
        IPieDataSet set = mData.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getValue();
        }
        if (total <= 0f) {
            return;
        }
        float legendHeight = mLegend.isEnabled() ? mTextPaint.getTextSize() * 2f : 0f;
        float size = Math.min(getWidth(), getHeight() - legendHeight) * 0.9f;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - legendHeight - size) / 2f;
        RectF oval = new RectF(left, top, left + size, top + size);
        mPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float start = -90f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = entry.getValue() / total * 360f;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, mPaint);
            double middle = Math.toRadians(start + sweep / 2f);
            float tx = oval.centerX() + (float) Math.cos(middle) * size / 3f;
            float ty = oval.centerY() + (float) Math.sin(middle) * size / 3f;
            if (set.isDrawValuesEnabled()) {
                float value = mUsePercentValues ? entry.getValue() / total * 100f : entry.getValue();
                String text = set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(value) : String.valueOf(value);
                mTextPaint.setColor(set.getValueTextColor());
                canvas.drawText(text, tx, ty, mTextPaint);
            }
            if (mDrawEntryLabels && entry.getLabel() != null) {
                canvas.drawText(entry.getLabel(), tx, ty + mTextPaint.getTextSize(), mTextPaint);
            }
            start += sweep;
        }
        // The hole radius is a quarter of the diameter, with no transparent ring around it as the
        // library draws.
        if (mDrawHole) {
            mPaint.setColor(0xFFFFFFFF);
            canvas.drawCircle(oval.centerX(), oval.centerY(), size / 4f, mPaint);
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            mTextPaint.setColor(0xFF333333);
            canvas.drawText(mCenterText.toString(), oval.centerX(), oval.centerY(), mTextPaint);
        }
        if (mLegend.isEnabled()) {
            float x = 8f;
            float y = getHeight() - mTextPaint.getTextSize() / 2f;
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            mTextPaint.setColor(0xFF333333);
            for (int i = 0; i < set.getEntryCount(); i++) {
                String label = set.getEntryForIndex(i).getLabel();
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(x, y - mTextPaint.getTextSize(), x + mTextPaint.getTextSize(), y, mPaint);
                x += mTextPaint.getTextSize() * 1.5f;
                canvas.drawText(label != null ? label : "", x, y, mTextPaint);
                x += mTextPaint.measureText(label != null ? label : "") + mTextPaint.getTextSize();
            }
        }
    }
}
