/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the points of one line with its width, circles and fill.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Stores the line style as plain fields; setLineWidth and setCircleRadius keep values exactly as
 * given, whereas MPAndroidChart limits them and converts them from dp to pixels.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    public boolean drawFilled;
    public boolean drawCircleHole = true;
    public boolean drawCircles = true;
    public float lineWidth = 1f;
    public Mode mode = Mode.LINEAR;
    public float circleRadius = 4f;
    public int fillColor = 0xFF8CEAFF;
    public int circleColor = 0xFF8CEAFF;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }
}
