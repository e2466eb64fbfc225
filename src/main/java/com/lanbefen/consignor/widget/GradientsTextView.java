/*
 * Paints its text with a vertical two-color gradient instead of a flat text color. The colors come
 * from XML attributes in the constructor, and onLayout installs a LinearGradient shader on the
 * text paint when the bounds change.
 */
package com.lanbefen.consignor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.lanbefen.consignor.R;

import androidx.appcompat.widget.AppCompatTextView;

import app.consignor.core.StyleableAttributes;

public class GradientsTextView extends AppCompatTextView {

    public int startColor;
    public int endColor;

    public GradientsTextView(Context context) {
        this(context, null);
    }

    public GradientsTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            // Index 1 is the top color, with colorWhite as default, and index 0 is the bottom
            // color. If anything here throws, the exception is printed and any color not yet read
            // stays 0.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.GradientsTextView);
            startColor = typedArray.getColor(1, getResources().getColor(R.color.colorWhite));
            endColor = typedArray.getColor(0, Color.parseColor("#81B2FC"));
            typedArray.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The shader is rebuilt only on a bounds change, so later color edits take effect only
        // after a resize. For height 100, rows 0 to 40 are the start color, rows 40 to 60 blend,
        // and the rest is the end color.
        if (changed) {
            Shader shader = new LinearGradient(0f, 0f, 0, getHeight(), new int[]{startColor,
                    endColor}, new float[]{0.4f, 0.6f}, Shader.TileMode.CLAMP);
            getPaint().setShader(shader);
        }
    }
}
