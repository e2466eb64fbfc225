/*
 * A view that tiles a rotated watermark across itself. Each tile is the consignor name plus phone
 * from UserPrefs, with a construction-time timestamp below it. Style attributes set spacing,
 * rotation, colours and text size. onLayout makes the drawing area twice the view size, and onDraw
 * shifts and rotates the canvas around that larger area so the rotated grid also reaches the
 * corners. setParams replaces the text and redraws.
 */
package com.lanbefen.consignor.utils.shuiyin;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.consignor.core.StyleableAttributes;
import app.storage.UserPrefs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 *  自定义水印
 */

public class WaterMarkView extends View {

    //视图的宽
    public int viewWidth;
    //视图的高
    public int viewHeight;
    //拉伸之后的宽
    public int scaledWidth = 300;
    //拉伸之后的高
    public int scaledHeight = 300;
    //水印文字
    public String text = "";
    //日期文字
    public String dateText = "";
    //水印文字距离水平的间距
    public float spacingX = 50;
    //水印文字与垂直方向的间距
    public float spacingY = 20;
    //宽高扩展比例
    public int scale = 2;
    //旋转角度
    public int rotation = -30;
    //背景颜色
    public int backgroundColor = Color.TRANSPARENT;
    //文本颜色
    public int textColor = Color.BLACK;
    //文字大小
    public float textSize = 13;

    public WaterMarkView(Context context) {
        this(context, null);
    }


    public WaterMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttributes.WaterMarkView);
            // Indexes into StyleableAttributes.WaterMarkView; each default equals its field
            // initialiser.
            this.text = array.getString(3);
            this.spacingX = array.getDimension(2, 50);

            this.spacingY = array.getDimension(6, 20);
            this.rotation = array.getInteger(1, -30);
            this.backgroundColor = array.getColor(0,
                    Color.TRANSPARENT);

            this.textColor = array.getColor(4,
                    Color.BLACK);

            this.textSize = array.getDimension(5, 13);

            array.recycle();
        }
        // This runs after the attributes are read, so after construction the text is always name
        // followed by phone, replacing any styled text.
        text = UserPrefs.InstanceHolder.instance.getConsignorName() + "" + UserPrefs.InstanceHolder.instance.getPhone();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The timestamp is taken once, in GMT+08, and stays the same on every redraw.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        dateText=formatter.format(new Date(System.currentTimeMillis()));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //抗锯齿的画笔
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect();
        paint.setTextSize(textSize);
        // Tile size comes from the main text only; the date line's bounds are not measured.
        paint.getTextBounds(text, 0, text.length(), rect);
        /**
         * 水印块宽
         */
        int blockWidth = rect.width();
        /**
         * 水印块高
         */
        int blockHeight = rect.height();
        /**
         * 水平间距
         */
        float blockSpacingX = blockWidth + spacingX;
        // Example: a 120px-wide block with spacingX 50 steps 170px per column.
        float blockSpacingY = blockHeight + spacingY;
        /**
         * 扩展View高宽能容纳的水印形状的 列数
         */
        int numX = (int) (scaledWidth / blockSpacingX + 0.5);
        // Counts round to the nearest integer. With scaledWidth 600 and a step of 170, 3.53 + 0.5
        // gives numX 4; with a step of 200, 3.0 + 0.5 gives 3.
        int numY = (int) (scaledHeight / blockSpacingY + 0.5);
        float startX = spacingX / 2;
        // blockHeight is added because drawText places text by its baseline, so the first row is
        // not clipped at the top.
        float startY = spacingY / 2 + blockHeight;
        // The background fills the whole view before the canvas is transformed.
        canvas.drawColor(backgroundColor);
        paint.setColor(textColor);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // save pairs with restore after the loop, so the translate and rotate do not leak into
        // later drawing.
        canvas.save();
        //平移画布
        canvas.translate(-scaledWidth / 4, -scaledHeight / 4);
        //旋转画布
        canvas.rotate(rotation, scaledWidth / 2, scaledHeight / 2);
        /**
         * 循环绘制单元格里边的文字
         */
        for (int i = 0; i < numX; i++) {
            float subStartX = startX + blockSpacingX * i;
            for (int j = 0; j < numY; j++) {
                float currentY = startY + blockSpacingY * j;
                canvas.drawText(text, subStartX, currentY, paint);
                // The date line sits a fixed 30px below the name line, whatever textSize is.
                canvas.drawText(dateText, subStartX, currentY + 30, paint);
            }
        }
        canvas.restore();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
        // The scaled size is recomputed on every layout from the actual size; a 400x300 view gives
        // 800x600. Before the first layout it keeps its 300 defaults.
        scaledWidth = scale * viewWidth;
        scaledHeight = scale * viewHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For an AT_MOST dimension the view reports the current scaled size: 300 before any
        // layout, and twice the last laid-out size after. EXACTLY and UNSPECIFIED dimensions keep
        // the result of super.onMeasure.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if ((widthMode == MeasureSpec.AT_MOST)
                && (heightMode == MeasureSpec.AT_MOST)) {
            setMeasuredDimension(scaledWidth, scaledHeight);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(scaledWidth, measuredHeight);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(measuredWidth, scaledHeight);
        }
    }

    /**
     * 设置水印文字并刷新View
     */
    public void setParams(String text) {
        // Each style field is read into a local and written back unchanged, so only text changes.
        // invalidate schedules onDraw with the new text.
        float spacingX = this.spacingX;
        float spacingY = this.spacingY;
        int rotation = this.rotation;
        int backgroundColor = this.backgroundColor;
        int textColor = this.textColor;
        float textSize = this.textSize;
        this.text = text;
        this.spacingX = spacingX;
        this.spacingY = spacingY;
        this.rotation = rotation;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textSize = textSize;
        invalidate();
    }
}
