/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a chart with an x axis and left/right y axes; it lays out the plot area and draws
 * the axes, grid lines and labels.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.Utils;

/**
 * Lays out the plot rectangle, draws the left axis and the bottom x axis, then hands off to
 * drawValues; unlike the library, the right axis, x-axis position, grid background, axis minimum
 * and x grid lines are never drawn or applied.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    protected XAxis mXAxis = new XAxis();
    protected YAxis mAxisLeft = new YAxis();
    protected YAxis mAxisRight = new YAxis();
    protected boolean mDrawGridBackground;
    protected final RectF mContent = new RectF();
    protected float mYMax = 1f;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** 数据点 x（第 index 个位置）在画布上的横坐标 */
    protected float xPixel(float x) {
        int count = Math.max(1, mData.getMaxEntryCount());
        return mContent.left + (x + 0.5f) * mContent.width() / count;
    }

    protected float yPixel(float y) {
        return mContent.bottom - y / mYMax * mContent.height();
    }

    @Override
    protected void drawData(Canvas canvas) {
        float pad = Utils.convertDpToPixel(8f);
        // rotated x labels need the room of their slanted width
        double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
        float labelWidth = mData.getMaxEntryCount() > 0 ? mTextPaint.measureText(mXAxis.getFormattedLabel(0)) : 0f;
        float labelHeight = mTextPaint.getTextSize() * 2.5f + (float) Math.abs(Math.sin(angle)) * labelWidth;
        mContent.set(mAxisLeft.isEnabled() ? pad * 4 : pad, pad * 2, getWidth() - pad,
                getHeight() - (mXAxis.isEnabled() ? labelHeight : pad));
        // The y range always runs from 0 to 10% above the data maximum, and is at least 1, unlike
        // the library's range taken from the data minimum and maximum.
        mYMax = Math.max(1f, mData.getYMax() * 1.1f);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1f);
        if (mAxisLeft.isEnabled()) {
            int steps = Math.max(1, mAxisLeft.getLabelCount() - 1);
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i <= steps; i++) {
                float value = mYMax * i / steps;
                float y = yPixel(value);
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    mPaint.setColor(mAxisLeft.getGridColor());
                    canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
                }
                if (mAxisLeft.isDrawLabelsEnabled()) {
                    canvas.drawText(mAxisLeft.getFormattedLabel(value), mContent.left - 4f, y, mTextPaint);
                }
            }
            if (mAxisLeft.isDrawAxisLineEnabled()) {
                mPaint.setColor(mAxisLeft.getAxisLineColor());
                canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
            }
        }
        if (mXAxis.isEnabled()) {
            if (mXAxis.isDrawAxisLineEnabled()) {
                mPaint.setColor(mXAxis.getAxisLineColor());
                canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                int count = mData.getMaxEntryCount();
                int every = Math.max(1, (int) Math.ceil(count / (double) mXAxis.getLabelCount()));   // at most labelCount labels
                float rotation = mXAxis.getLabelRotationAngle();
                mTextPaint.setTextAlign(rotation == 0f ? Paint.Align.CENTER : Paint.Align.RIGHT);
                for (int i = 0; i < count; i += every) {
                    float x = xPixel(i), y = mContent.bottom + mTextPaint.getTextSize() * 1.5f;
                    canvas.save();
                    canvas.rotate(rotation, x, y);
                    canvas.drawText(mXAxis.getFormattedLabel(i), x, y, mTextPaint);
                    canvas.restore();
                }
            }
        }
        drawValues(canvas);
    }

    protected abstract void drawValues(Canvas canvas);
}
