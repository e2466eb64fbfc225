/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a line chart that joins each data set's points with straight segments and marks them
 * with circles and their values.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws each data set as one path in its first colour, then a circle and optional value text for
 * each point; segments are always straight and unfilled, with no cubic curves or filled areas as
 * in the library.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawValues(Canvas canvas) {
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (ILineDataSet set : mData.getDataSets()) {
            LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float x = xPixel(entry.getX());
                float y = yPixel(entry.getY());
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor(0));
            mPaint.setStrokeWidth(Utils.convertDpToPixel(line != null ? line.lineWidth : 1f));
            canvas.drawPath(path, mPaint);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float x = xPixel(entry.getX());
                float y = yPixel(entry.getY());
                if (line == null || line.drawCircles) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(line != null ? line.circleColor : set.getColor(0));
                    canvas.drawCircle(x, y, Utils.convertDpToPixel(line != null ? line.circleRadius : 3f), mPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    String text = set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(entry.getY())
                            : String.valueOf(entry.getY());
                    mTextPaint.setColor(set.getValueTextColor());
                    canvas.drawText(text, x, y - 8f, mTextPaint);
                }
            }
        }
    }
}
