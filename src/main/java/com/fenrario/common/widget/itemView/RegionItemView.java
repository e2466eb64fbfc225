/*
 * Shows a tappable row with a title, a content text, an optional tip and a right arrow, and opens
 * a three-column region picker when the row is tapped. Both constructors run initView, which reads
 * the styled attributes, inflates the row layout, pushes each value through its matching setter
 * and installs the click handler. The click handler depends on two things: dataLoaded, computed
 * once at construction from the shared RegionData instance, and the clickable flag kept by
 * setItemClickable. The picker is created on the first accepted click, then held in regionDialog
 * and shown again on later clicks.
 */
package com.fenrario.common.widget.itemView;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resource.ColorRes;
import app.resource.IdResources;
import app.resource.LayoutIds;
import app.consignor.core.StyleableAttributes;
import app.region.RegionData;
import app.common.core.widget.item.RegionSelectListener;
import app.storage.AppUtils;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;

public class RegionItemView extends LinearLayout {
    public ImageView arrowImageView;
    /**
     * Checked by the content row's click handler; when false a tap does nothing. setItemClickable
     * keeps it in step with the view's own clickable and enabled states.
     */
    public boolean clickable;
    public String content;
    public String contentHint;
    public LinearLayout contentLayout;
    public TextView contentTextView;
    public int contentHintTextColor;
    public int contentTextColor;
    public RegionCallback callback;
    public boolean showArrow;
    public String title;
    public boolean showTitle;
    public boolean showTip;
    public int titleTextColor;
    public TextView titleTextView;
    public TextView tipTextView;
    /**
     * Null until the first click that finds dataLoaded true; after that the same picker instance
     * is shown on each click.
     */
    public OptionsPickerView regionDialog;
    /**
     * Holds the result of RegionData's fillRegions at construction; while it is false, clicks show
     * a toast instead of the picker.
     */
    public boolean dataLoaded;


    public RegionItemView(Context context) {
        super(context);
        this.initView(context, null);
    }

    public RegionItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initView(context, attributeSet);
    }

    public final void initView(Context context, AttributeSet attributeSet) {
        // Read before inflation so the flag is set before any click can arrive; nothing in this
        // class reads it again.
        this.dataLoaded = RegionData.RegionDataHolder.instance.fillRegions(0);
        // A null attributeSet, as the one-argument constructor passes, makes every getter below
        // return its given default.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttributes.RegionItemView);
        try {
            this.title = typedArray.getString(StyleableAttributes.RegionItemView_RegionItemTitle);
            this.content = typedArray.getString(StyleableAttributes.RegionItemView_RegionItemContent);
            this.contentHint = typedArray.getString(StyleableAttributes.RegionItemView_RegionItemContentHint);
            this.titleTextColor = typedArray.getColor(StyleableAttributes.RegionItemView_RegionItemTitleTextColor, context.getResources().getColor(ColorRes.colorTextBlack));
            this.contentTextColor = typedArray.getColor(StyleableAttributes.RegionItemView_RegionItemContentTextColor, context.getResources().getColor(ColorRes.colorTextPrimary));
            this.contentHintTextColor = typedArray.getColor(StyleableAttributes.RegionItemView_RegionItemContentHintTextColor, context.getResources().getColor(ColorRes.colorTextGray));
            this.showArrow = typedArray.getBoolean(StyleableAttributes.RegionItemView_RegionItemIsShowArrow, true);
            this.showTitle = typedArray.getBoolean(StyleableAttributes.RegionItemView_RegionItemIsTittleShow, true);
            this.showTip = typedArray.getBoolean(StyleableAttributes.RegionItemView_RegionItemIsShowTip, false);
            this.clickable = typedArray.getBoolean(StyleableAttributes.RegionItemView_RegionItemIsClickable, true);
            // 0 means left, 1 right (the default) and 2 center, as mapped in
            // setContentTextGravity.
            int contentGravity = typedArray.getInt(StyleableAttributes.RegionItemView_RegionItemContentGravity, 1);
            // Inflated without a parent, so the root's XML layout attributes are not applied; the
            // next line sets full width and wrapped height explicitly before the view is added.
            View inflate = LayoutInflater.from(context).inflate(LayoutIds.layout_region_item, null);
            inflate.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            this.addView(inflate);
            this.contentLayout = inflate.findViewById(IdResources.layout_region_item);
            this.tipTextView = inflate.findViewById(IdResources.layout_region_item_tipTextView);
            this.titleTextView = inflate.findViewById(IdResources.layout_region_item_titleTextView);
            this.contentTextView = inflate.findViewById(IdResources.layout_region_item_contentTextView);
            this.arrowImageView = inflate.findViewById(IdResources.layout_region_item_rightArrowImageView);
            // The setters use the child views found above, so they must run after the findViewById
            // calls; most of them also store their value back into the matching field.
            this.setTitle(this.title);
            this.setContent(this.content);
            this.setContentHint(this.contentHint);
            this.setTitleTextColor(this.titleTextColor);
            this.setContentTextColor(this.contentTextColor);
            this.setContentHintColor(this.contentHintTextColor);
            this.setShowTitle(this.showTitle);
            this.setShowArrow(this.showArrow);
            this.setShowTip(this.showTip);
            this.setItemClickable(this.clickable);
            this.setContentTextGravity(contentGravity);
            // The listener sits on the inner content layout, not on this view, so the clickable
            // field, not the view's own clickable state, decides whether a tap goes on.
            this.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!RegionItemView.this.clickable) {
                        return;
                    }
                    try {
                        // getContext is cast to Activity; if the view was built with another kind
                        // of Context the cast throws, and the catch lets the click carry on.
                        AppUtils.hideKeyboard((Activity) RegionItemView.this.getContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!RegionItemView.this.dataLoaded) {
                        // Stops here without building the picker; a later click retries once
                        // dataLoaded is true.
                        AppUtils.showToast("数据加载中...");
                        return;
                    }
                    // The picker is built once, on the first click after the region data is ready.
                    if (RegionItemView.this.regionDialog == null) {
                        Context context = RegionItemView.this.getContext();
                        RegionSelectListener selectListener = new RegionSelectListener(RegionItemView.this);
                        PickerOptions config = new PickerOptions(1);
                        config.context = context;
                        config.optionsSelectListener = selectListener;
                        config.textColorConfirm = AppUtils.getThemeColor(context, com.xuexiang.xui.R.attr.colorAccent);
                        config.textColorCancel = AppUtils.getThemeColor(context, com.xuexiang.xui.R.attr.colorAccent);
                        config.textContentTitle = "地址选择";
                        config.textColorTitle = Color.BLACK;
                        config.cancelable = true;
                        config.textColorCenter = Color.BLACK;
                        config.textSizeContent = 20;
                        config.cyclic = false;
                        // Each of the three columns starts at index 0, so the picker opens on the
                        // first entry of each list.
                        config.option1 = 0;
                        config.option2 = 0;
                        config.option3 = 0;
                        RegionItemView.this.regionDialog = new OptionsPickerView(config);
                        RegionData regionData = RegionData.RegionDataHolder.instance;
                        // The three lists come from the same RegionData instance whose fillRegions
                        // result set dataLoaded.
                        RegionItemView.this.regionDialog.setPicker(regionData.provinces, regionData.cities, regionData.areas);
                        RegionItemView.this.regionDialog.show();
                    }
                    // Clicks after the first reach this line with regionDialog already built and
                    // only show it again.
                    RegionItemView.this.regionDialog.show();
                }
            });
        } finally {
            // Recycling in finally returns the TypedArray even if inflation or a setter throws; by
            // then the attribute values are already copied into fields and locals.
            typedArray.recycle();
        }
    }

    /**
     * Maps 0 to left, 1 to right and 2 to center on the content text; any other value leaves the
     * gravity from the layout unchanged.
     */
    private void setContentTextGravity(int targetMode) {
        switch (targetMode) {
            case 0:
                this.contentTextView.setGravity(Gravity.LEFT);
                return;
            case 1:
                this.contentTextView.setGravity(Gravity.RIGHT);
                return;
            case 2:
                this.contentTextView.setGravity(Gravity.CENTER);
                return;
            default:
                return;
        }
    }

    /**
     * INVISIBLE keeps the tip's space in the layout, so showing it later does not shift the row.
     */
    private void setShowTip(boolean z) {
        this.showTip = z;
        if (z) {
            this.tipTextView.setVisibility(View.VISIBLE);
        } else {
            this.tipTextView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A hidden title uses GONE and gives up its space; the showTitle field is not written here.
     */
    private void setShowTitle(boolean z) {
        if (z) {
            this.titleTextView.setVisibility(View.VISIBLE);
        } else {
            this.titleTextView.setVisibility(View.GONE);
        }
    }

    public String getContent() {
        return this.content;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(String content) {
        this.content = content;
        this.contentTextView.setText(content);
    }

    /**
     * A null or empty hint is stored in the field but leaves any hint already on the TextView in
     * place.
     */
    public void setContentHint(String contentHint) {
        this.contentHint = contentHint;
        if (!TextUtils.isEmpty(contentHint)) {
            this.contentTextView.setHint(contentHint);
        }
    }

    public void setContentTextColor(int color) {
        this.contentTextColor = color;
        this.contentTextView.setTextColor(color);
    }

    public void setContentHintColor(int color) {
        this.contentHintTextColor = color;
        this.contentTextView.setHintTextColor(color);
    }

    /**
     * Sets both the field the click handler checks and the view's own clickable and enabled
     * states.
     */
    public void setItemClickable(boolean clickable) {
        this.clickable = clickable;
        this.setClickable(clickable);
        this.setEnabled(clickable);
    }

    public void setOnRegionCallback(RegionCallback regionCallback) {
        this.callback = regionCallback;
    }

    public void setShowArrow(boolean show) {
        this.showArrow = show;
        if (show) {
            this.arrowImageView.setVisibility(View.VISIBLE);
        } else {
            this.arrowImageView.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        this.titleTextView.setText(title);
    }

    public void setTitleTextColor(int color) {
        this.titleTextColor = color;
        this.titleTextView.setTextColor(color);
    }

    /**
     * Declares no methods; setOnRegionCallback stores an instance of it in the callback field.
     */
    public interface RegionCallback {
    }
}
