/*
 * A form row that shows a title and a date string, and opens a wheel date picker when its inner
 * container is tapped. initAttributes reads the styled attributes once, inflates the row layout
 * into this view, and pushes each value into the child views through the setters. The content text
 * and selectedDate are kept in step: setContent parses the text with the pattern that dateType
 * selects. The picker is built lazily on the first tap, and on each later tap it is positioned at
 * selectedDate before it is shown.
 */
package com.fenrario.common.widget.itemView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import app.resource.ColorRes;
import app.resource.IdResources;
import app.resource.LayoutIds;
import app.consignor.core.StyleableAttributes;
import lib.common.core.widget.listener.DatePickerListener;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;

import java.util.Calendar;
import java.util.Date;
import app.storage.AppUtils;

public class DateItemView extends LinearLayout {
    public LinearLayout container;
    public String title;
    public String timeTitle;
    public String content;
    public String contentHint;
    public int titleTextColor;
    public int contentTextColor;
    public int contentHintTextColor;
    public boolean showArrow;
    public boolean showTitle;
    public boolean showTip;

    public TextView titleView;
    public TextView contentView;
    public ImageView arrowImage;
    public TextView tipView;
    public ImageView leftImage;
    public ImageView rightImage;

    public boolean clickable;

    public TimePickerView datePicker;

    /**
     * Chooses both the picker's columns and the text pattern. Only index 1 maps to ALL; every
     * other index maps to DEFAULT.
     */
    public TimePickerType dateType = TimePickerType.DEFAULT;

    /**
     * Holds the last date that was parsed successfully from the content. It stays null until a
     * parse succeeds, and empty content never clears it.
     */
    public Date selectedDate;

    public OnSelectDateListener selectListener;

    /**
     * Raw value of the date-type attribute, defaulting to 0. It also picks the pattern used for
     * the default date shown in initAttributes.
     */
    public int dateTypeIndex;


    public DateItemView(Context context) {
        super(context);
        initAttributes(context,null);
    }

    public DateItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }


    /**
     * Reads the DateItemView attributes and recycles the TypedArray in finally, so it is released
     * even if a read throws. It then inflates the row, binds the child views and wires the tap
     * handler.
     */
    public final void initAttributes(final Context context, AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.DateItemView);

        boolean isShowDefaultDate = false;

        int contentTextGravity;
        try {
            title = a.getString(StyleableAttributes.DateItemView_DateItemTitle);
            timeTitle = a.getString(StyleableAttributes.DateItemView_DateItemTimeTitle);
            content = a.getString(StyleableAttributes.DateItemView_DateItemContent);
            contentHint = a.getString(StyleableAttributes.DateItemView_DateItemContentHint);
            titleTextColor = a.getColor(StyleableAttributes.DateItemView_DateItemTitleTextColor, context.getResources().getColor(ColorRes.colorTextBlack));
            contentTextColor = a.getColor(StyleableAttributes.DateItemView_DateItemContentTextColor, context.getResources().getColor(ColorRes.colorTextPrimary));
            contentHintTextColor = a.getColor(StyleableAttributes.DateItemView_DateItemContentHintTextColor, context.getResources().getColor(ColorRes.colorTextGray));
            showArrow = a.getBoolean(StyleableAttributes.DateItemView_DateItemIsShowArrow, true);
            showTitle = a.getBoolean(StyleableAttributes.DateItemView_DateItemIsTittleShow, true);
            showTip = a.getBoolean(StyleableAttributes.DateItemView_DateItemIsShowTip, false);
            clickable = a.getBoolean(StyleableAttributes.DateItemView_DateItemIsClickable, true);
            isShowDefaultDate = a.getBoolean(StyleableAttributes.DateItemView_DateItemIsShowDefaultDate, false);
            // Gravity codes are 0 left, 1 right and 2 center. The default 1 aligns the date to the
            // right.
            contentTextGravity = a.getInt(StyleableAttributes.DateItemView_DateItemContentGravity, 1);
            dateTypeIndex = a.getInt(StyleableAttributes.DateItemView_DateItemDateType, 0);
        } finally {
            a.recycle();
        }

        // The layout is inflated with a null root, so its layout params are set explicitly before
        // addView. This makes the row fill the width and wrap its height.
        View view = LayoutInflater.from(context).inflate(LayoutIds.layout_date_item, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);

        container = view.findViewById(IdResources.layout_date_item);
        tipView = view.findViewById(IdResources.layout_date_item_tipTextView);
        titleView = view.findViewById(IdResources.layout_date_item_titleTextView);
        contentView = view.findViewById(IdResources.layout_date_item_contentTextView);
        leftImage = view.findViewById(IdResources.layout_date_item_leftImageView);
        rightImage = view.findViewById(IdResources.layout_date_item_rightImageView);
        arrowImage = view.findViewById(IdResources.layout_date_item_rightArrowImageView);

        setTitle(title);
        setTimeTitle(timeTitle);
        // setDateType must run before setContent, because setContent parses the text with the
        // pattern chosen by dateType. With index 1, text in the form yyyy-MM-dd HH:mm:ss parses;
        // with the default, only yyyy-MM-dd parses.
        setDateType(dateTypeIndex);
        setContent(content);
        setContentHint(contentHint);
        setTitleTextColor(titleTextColor);
        setContentTextColor(contentTextColor);
        setContentHintColor(contentHintTextColor);
        setShowTitle(showTitle);
        setShowArrow(showArrow);
        setShowTip(showTip);
        setItemClickable(clickable);
        setContentTextGravity(contentTextGravity);


        // The handler is attached to the inner container, not to this view. setEnabled on this
        // view therefore does not stop taps; the clickable check below does.
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!clickable) {
                    return;
                }

                // The picker is built only once, on the first tap. dateType and timeTitle are
                // copied into the options at this point, so an existing picker keeps the values it
                // was built with.
                if (datePicker == null) {
                    Context mContext = getContext();
                    // Selections from the picker come back through a DatePickerListener built
                    // around this view.
                    DatePickerListener listener = new DatePickerListener(DateItemView.this);
                    PickerOptions config = new PickerOptions(2);
                    config.context = mContext;
                    config.timeSelectListener = listener;
                    config.textColorConfirm = AppUtils.getThemeColor(mContext, com.xuexiang.xui.R.attr.colorAccent);
                    config.textColorCancel = AppUtils.getThemeColor(mContext, com.xuexiang.xui.R.attr.colorAccent);
                    config.type = dateType.mType;
                    config.textContentTitle = timeTitle;
                    datePicker = new TimePickerView(config);
                }

                // When the content held a parsable date, the picker opens on it. Otherwise the
                // picker's current date is left as it is.
                if (selectedDate != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(selectedDate);
                    TimePickerView picker = datePicker;
                    picker.setDate(calendar);
                }


                datePicker.show();
            }
        });

        // Shows the current time in the pattern matching dateType. setContent then parses it back,
        // so for the default type selectedDate becomes midnight of today, and for index 1 it is
        // exact to the second.
        if (isShowDefaultDate) {
            String defaultDate = "";
            if (dateTypeIndex == 1) {
                defaultDate = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            } else {
                defaultDate = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
            }
            setContent(defaultDate);
        }
    }

    /**
     * Codes other than 0, 1 and 2 leave the gravity from the layout in place.
     */
    private void setContentTextGravity(int contentTextGravity) {
        switch (contentTextGravity) {
            case 0:
                contentView.setGravity(Gravity.LEFT);
                break;
            case 1:
                contentView.setGravity(Gravity.RIGHT);
                break;
            case 2:
                contentView.setGravity(Gravity.CENTER);
                break;
        }
    }

    /**
     * INVISIBLE keeps the tip's space, so the row does not shift when the tip is toggled. The
     * title, by contrast, is set to GONE.
     */
    private void setShowTip(boolean showTip) {
        this.showTip = showTip;
        if (showTip) {
            tipView.setVisibility(VISIBLE);
        } else {
            tipView.setVisibility(INVISIBLE);
        }
    }

    private void setShowTitle(boolean showTitle) {
        if (showTitle) {
            titleView.setVisibility(VISIBLE);
        } else {
            titleView.setVisibility(GONE);
        }
    }

    /**
     * Stores the flag that the tap handler checks on every tap, so turning it off takes effect
     * immediately, even after the picker exists.
     */
    public void setItemClickable(boolean clickable) {
        this.clickable = clickable;
        this.setClickable(clickable);
        this.setEnabled(clickable);
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }


    private void setDateType(int dateTypeIndex) {
        if (dateTypeIndex == 1) {
            dateType = TimePickerType.ALL;
        } else {
            dateType = TimePickerType.DEFAULT;
        }

    }

    /**
     * Empty text, or text whose parse returns null, leaves selectedDate unchanged. Clearing the
     * content therefore does not reset the date the picker opens on.
     */
    private void setTimePickerDate(String date) {

        if (!TextUtils.isEmpty(date)) {

            Date selectDate = null;
            if (dateType == TimePickerType.ALL) {
                selectDate = AppUtils.parseDate(date, "yyyy-MM-dd HH:mm:ss");
            } else {
                selectDate = AppUtils.parseDate(date, "yyyy-MM-dd");
            }

            if (selectDate != null) {
                Calendar instance = Calendar.getInstance();
                instance.setTime(selectDate);
                selectedDate = selectDate;
            }
        }

    }


    public void setContent(String content){
        this.content = content;
        contentView.setText(content);
        setTimePickerDate(content);
    }

    /**
     * An empty or null hint is ignored, and the previous hint stays on the view.
     */
    public void setContentHint(String contentHint) {
        this.contentHint = contentHint;
        if(!TextUtils.isEmpty(contentHint)) {
            contentView.setHint(contentHint);
        }
    }

    public void setContentTextColor(int contentTextColor){
        this.contentTextColor = contentTextColor;
        contentView.setTextColor(contentTextColor);
    }

    public void setContentHintColor(int contentHintTextColor){
        this.contentHintTextColor = contentHintTextColor;
        contentView.setHintTextColor(contentHintTextColor);
    }

    public void setOnSelectDateListener(OnSelectDateListener onSelectTimeListener) {
        this.selectListener = onSelectTimeListener;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
        if(showArrow){
            arrowImage.setVisibility(VISIBLE);
        }else {
            arrowImage.setVisibility(GONE);
        }
    }

    public void setTitle(String title){
        this.title = title;
        titleView.setText(title);
    }

    /**
     * An empty or null title falls back to a fixed prompt. That prompt becomes the picker's title
     * when the picker is built on the first tap.
     */
    private void setTimeTitle(String timeTitle) {
        this.timeTitle = timeTitle;
        if (TextUtils.isEmpty(timeTitle)){
            this.timeTitle = "请选择日期";
        }
    }

    public void setTitleTextColor(int titleTextColor){
        this.titleTextColor = titleTextColor;
        titleView.setTextColor(titleTextColor);
    }

    public interface OnSelectDateListener {
        void onDateSelected(String date);
    }

}
