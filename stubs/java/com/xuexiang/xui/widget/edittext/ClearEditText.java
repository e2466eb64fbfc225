/*
 * Stand-in for XUI's ClearEditText (com.xuexiang.xui), which no registry serves: an EditText that
 * shows a clear mark at its end while it has focus and text; touching the mark empties the field.
 */
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ClearEditText extends AppCompatEditText {

    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markPaint.setColor(Color.GRAY);
        markPaint.setStrokeWidth(3f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                invalidate();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private int markSize() {
        return (int) (16 * getResources().getDisplayMetrics().density);
    }

    private boolean markVisible() {
        return hasFocus() && getText() != null && getText().length() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (markVisible()) {
            int size = markSize();
            float right = getScrollX() + getWidth() - getPaddingRight();
            float left = right - size;
            float top = (getHeight() - size) / 2f;
            // The clear mark is drawn as two grey lines in this stub, and a drawable set at the
            // field's end is not used, unlike XUI, which shows that drawable or its own clear icon
            // there.
            canvas.drawLine(left, top, right, top + size, markPaint);
            canvas.drawLine(left, top + size, right, top, markPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && markVisible()
                && event.getX() > getWidth() - getPaddingRight() - markSize()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
