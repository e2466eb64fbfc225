/*
 * A read-only detail row that shows a title, a content text with a hint, an optional tip marker
 * and an optional icon. initAttributes reads the DetailItemView attributes once, inflates the row
 * layout into this view and applies each value through the public setters. Those setters keep the
 * public fields and the child views in step. Padding taken from the attributes is applied to the
 * inner container rather than to this view.
 */
package com.fenrario.common.widget.itemView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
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
import app.storage.AppUtils;

/**
 * 详情公共样式
 */
public class DetailItemView extends LinearLayout {

    public LinearLayout container;
    public String title;
    public String content;
    public String contentHint;
    public int titleTextColor;
    public int contentTextColor;
    public int contentHintTextColor;
    public boolean showTip;

    public TextView titleView;
    public TextView contentView;
    public TextView tipView;
    public ImageView iconView;

    public DetailItemView(Context context) {
        super(context);
        initAttributes(context,null);
    }


    public DetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public final void initAttributes(final Context context, AttributeSet attrs) {

        // The TypedArray is recycled in finally, so it is released even if reading an attribute
        // throws.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.DetailItemView);
        int iconId = 0;
        int paddingTop = 0;
        int paddingLeft = 0;
        int paddingRight = 0;
        int paddingBottom = 0;
        int contentTextGravity = 0;
        try {
            title = a.getString(StyleableAttributes.DetailItemView_DetailItemTitle);
            content = a.getString(StyleableAttributes.DetailItemView_DetailItemContent);
            contentHint = a.getString(StyleableAttributes.DetailItemView_DetailItemContentHint);
            titleTextColor = a.getColor(StyleableAttributes.DetailItemView_DetailItemTitleTextColor, context.getResources().getColor(ColorRes.colorTextBlack));
            contentTextColor = a.getColor(StyleableAttributes.DetailItemView_DetailItemContentTextColor, context.getResources().getColor(ColorRes.colorTextPrimary));
            // The hint color defaults to the platform gray constant, whereas the other colors
            // default to app color resources.
            contentHintTextColor = a.getColor(StyleableAttributes.DetailItemView_DetailItemContentHintTextColor, Color.GRAY);
            iconId = a.getResourceId(StyleableAttributes.DetailItemView_DetailItemIcon, 0);
            // Default padding is given in dp and converted to pixels: 5 at the top and bottom, 0
            // on the left and 10 on the right. Values set in XML come back already in pixels from
            // getDimensionPixelSize.
            paddingTop = a.getDimensionPixelSize(StyleableAttributes.DetailItemView_DetailItemPaddingTop, AppUtils.dpToPx(5f));
            paddingLeft = a.getDimensionPixelSize(StyleableAttributes.DetailItemView_DetailItemPaddingLeft, AppUtils.dpToPx(0f));
            paddingRight = a.getDimensionPixelSize(StyleableAttributes.DetailItemView_DetailItemPaddingRight, AppUtils.dpToPx(10f));
            paddingBottom = a.getDimensionPixelSize(StyleableAttributes.DetailItemView_DetailItemPaddingBottom, AppUtils.dpToPx(5f));
            // Gravity codes are 0 left, 1 right and 2 center. Here the default 0 aligns left,
            // whereas the date row defaults to right.
            contentTextGravity = a.getInt(StyleableAttributes.DetailItemView_DetailItemContentGravity, 0);
            showTip = a.getBoolean(StyleableAttributes.DetailItemView_DetailItemIsTipShow, false);
        } finally {
            a.recycle();
        }

        // The layout is inflated without a root, so explicit params make the row fill the width
        // and wrap its height.
        View view = LayoutInflater.from(context).inflate(LayoutIds.layout_detail_item, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);

        container = view.findViewById(IdResources.layout_detail_item_linearLayout);
        tipView = view.findViewById(IdResources.layout_detail_item_tipTextView);
        titleView = view.findViewById(IdResources.layout_detail_item_titleTextView);
        contentView = view.findViewById(IdResources.layout_detail_item_contentTextView);
        iconView = view.findViewById(IdResources.layout_detail_item_imageView);

        setTitle(title);
        setContent(content);
        setContentHint(contentHint);
        setTitleTextColor(titleTextColor);
        setContentTextColor(contentTextColor);
        setContentHintColor(contentHintTextColor);
        setShowTip(showTip);
        // Icon id 0, which is the default when the attribute is absent, hides the icon.
        setIcon(iconId);
        setContentGravity(contentTextGravity);

        // The padding goes on the inner container, so any padding set on this view itself is left
        // as it is.
        container.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

    }

    /**
     * Codes other than 0, 1 and 2 keep the gravity from the layout.
     */
    private void setContentGravity(int contentTextGravity) {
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
     * INVISIBLE keeps the tip's space, so the title does not shift when the tip is toggled.
     */
    private void setShowTip(boolean showTip) {
        this.showTip = showTip;
        if(showTip){
            tipView.setVisibility(VISIBLE);
        }else {
            tipView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Reads the text shown in the view rather than the content field, and trims it. After
     * setContent(null), for example, this returns an empty string while the field stays null.
     */
    public String getContent(){
        return  contentView.getText().toString().trim();
    }

    public void setContent(String content){
        this.content = content;
        contentView.setText(content);
    }

    public String getContentHint() {
        return contentHint;
    }

    public void setContentHint(String contentHint) {
        this.contentHint = contentHint;
        // Applied even when empty or null, which clears any hint shown before. DateItemView
        // instead keeps the old hint in that case.
        contentView.setHint(contentHint);
    }

    public int getContentTextColor() {
        return contentTextColor;
    }

    public void setContentTextColor(int contentTextColor){
        this.contentTextColor = contentTextColor;
        contentView.setTextColor(contentTextColor);
    }

    public int getContextHintColor(){
        return contentHintTextColor;
    }

    public void setContentHintColor(int contentHintTextColor){
        this.contentHintTextColor = contentHintTextColor;
        contentView.setHintTextColor(contentHintTextColor);
    }


    /**
     * A positive id is shown as the icon's background. Zero or a negative id hides the icon with
     * GONE and clears the background, so no earlier image remains.
     */
    public void setIcon(int icon){
        if (icon > 0) {
            iconView.setVisibility(VISIBLE);
            iconView.setBackgroundResource(icon);
        } else {
            iconView.setVisibility(GONE);
            iconView.setBackgroundResource(0);
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title){
        this.title = title;
        titleView.setText(title);
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleTextColor(int titleTextColor){
        this.titleTextColor = titleTextColor;
        titleView.setTextColor(titleTextColor);
    }

}
