/*
 * Draws the string held in the text field along the upper half of an oval, after the TextView's
 * normal drawing, with a text size taken from the view's bounds. setText stores the string and
 * calls invalidate so that onDraw repaints it.
 */
package com.lanbefen.consignor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lanbefen.consignor.R;

import androidx.appcompat.widget.AppCompatTextView;

public class ArcTextView extends AppCompatTextView {

    public Paint paint = new Paint();
    public String text = "";

    public ArcTextView(Context context) {
        this(context, null);
    }

    public ArcTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        // The arc's oval is three times as tall as the view, so only its top part crosses the
        // view. The text size is a tenth of the smaller of the width and this tripled height:
        // width 400 and height 100 give min(400, 300)/10 = 30.
        int height = getHeight() * 3;
        int textSize;
        if (height > width) {
            textSize = width / 10;
        } else {
            textSize = height / 10;
        }
        RectF rectF = new RectF(0, 0, getWidth(), getHeight() * 3);
        Path path = new Path();
        // Starting at -180 degrees and sweeping 180 traces the top half of the oval from its left
        // edge to its right edge.
        path.addArc(rectF, -180, 180);
        paint.setColor(getResources().getColor(R.color.colorGrayLight));
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        canvas.translate(0, textSize);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStyle(Paint.Style.FILL);
        if (! TextUtils.isEmpty(text)) {
            float length = paint.measureText(text);
            // This is a distance along the arc, not a horizontal position: with width 400,
            // textSize 30 and text measuring 120, x = 140 + 60 = 200.
            float x = (getWidth() -length)/2 + textSize *2 ;
            canvas.drawTextOnPath(text, path, x, 20, paint);
        }
    }

    public void setText(String text){
        this.text = text;
        invalidate();
    }
}
