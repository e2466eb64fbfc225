/*
 * Builds one settings row: it reads styled XML attributes into public fields, inflates a row
 * layout as its single child, and looks up that layout's child views. It then pushes every field
 * into those views through the same public setters callers use later. Each setter first records
 * the value in its field and then updates a view, so the getters return the last value applied
 * rather than reading the views. Because every setter dereferences a child view, they only work
 * after initAttributes has run, which both constructors do. A number badge can be attached to the
 * left icon, created on first use.
 */
package com.fenrario.common.widget.itemView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.storage.AppUtils;

import app.resource.ColorRes;
import app.resource.IdResources;
import app.resource.LayoutIds;
import app.consignor.core.StyleableAttributes;
import app.resources.drawable.widget.badge.core.BadgeHelper;
import app.resources.drawable.widget.badge.core.BadgeView;

/**
 * The public fields mirror the view state, but assigning one directly does not touch any view;
 * only the setters keep the fields and views in step.
 */
public class SettingItemView extends LinearLayout {
    /**
     * Starts hidden because the showTip attribute defaults to false, and only setShowTip changes
     * its visibility.
     */
    public TextView tipTextView;// 左边顶部是否有角标设置控件
    public TextView titleTextView; // 显示标题文本
    public TextView subTitleTextView;
    public TextView contentTextView; // 显示内容信息
    public TextView subContentTextView; // 显示内容信息
    public ImageView rightArrowImageView; // 右箭头图标
    public ImageView leftIconImageView; // 左Icon 视图
    public ImageView rightIconImageView; // 右Icon 视图

    public String title;
    public String subTitle;
    public String content; // 内容
    public String contentHint;
    public String subContent; // 子内容

    public int titleTextColor; // 标题颜色
    public int contentTextColor; // 内容颜色
    public int subContentTextColor; // 子内容颜色
    public int contentHintTextColor; // 内容提示颜色

    /**
     * Zero means no icon; getResourceId returns 0 when the attribute is missing, and the setters
     * clear the image for any value of 0 or less.
     */
    public int leftIcon; // 左侧图标资源id
    public int rightIcon; // 右侧图标资源id

    public boolean showLeftIcon; // 是否显示左侧图标
    public boolean showRightIcon; // 是否显示右侧图标
    public boolean showArrow; // 是否显示右侧箭头
    public boolean showTip; // 左边顶部是否有角标设置控件

    /**
     * These sizes are in pixels; the icon sizes fall back to 18dp converted by AppUtils.dpToPx,
     * and the padding falls back to 0.
     */
    public int leftIconWidth;
    public int leftIconHeight;
    public int leftIconPadding;
    public int rightIconWidth;
    public int rightIconHeight;

    /**
     * Null until setBadgeNumber first runs while the left icon is visible; after that it holds the
     * same BadgeView for every later call.
     */
    public BadgeHelper badgeHelper;

    /**
     * With null attrs every typed-array lookup falls back to its default, so a row built in code
     * gets the default colors, 18dp icons and a visible arrow.
     */
    public SettingItemView(Context context) {
        super(context);

        initAttributes(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs);
    }

    /**
     * Private, so only initAttributes can show or hide the tip; GONE takes the tip out of layout
     * instead of leaving a blank space.
     */
    private void setShowTip(boolean showTip) {
        this.showTip = showTip;
        if (showTip) {
            tipTextView.setVisibility(View.VISIBLE);
        } else {
            tipTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化自定义属性
     *
     * @param context
     * @param attrs
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        // Each getter below falls back to its second argument when the XML does not set that
        // attribute.
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, StyleableAttributes.SettingItemView);
        title = typedArray.getString(StyleableAttributes.SettingItemView_SettingItemTitle);
        subTitle = typedArray
                .getString(StyleableAttributes.SettingItemView_SettingItemSubTitle);
        content = typedArray
                .getString(StyleableAttributes.SettingItemView_SettingItemContent);
        subContent = typedArray
                .getString(StyleableAttributes.SettingItemView_SettingItemSubContent);
        contentHint = typedArray
                .getString(StyleableAttributes.SettingItemView_SettingItemContentHint);
        titleTextColor = typedArray
                .getColor(StyleableAttributes.SettingItemView_SettingItemTitleTextColor, context.getResources().getColor(ColorRes.colorTextBlack));
        contentTextColor = typedArray
                .getColor(StyleableAttributes.SettingItemView_SettingItemContentTextColor, context.getResources().getColor(ColorRes.colorTextPrimary));
        subContentTextColor = typedArray
                .getColor(StyleableAttributes.SettingItemView_SettingItemSubContentTextColor, context.getResources().getColor(ColorRes.colorTextPrimary));
        contentHintTextColor = typedArray
                .getColor(StyleableAttributes.SettingItemView_SettingItemContentHintTextColor, context.getResources().getColor(ColorRes.colorTextGray));
        leftIcon = typedArray.getResourceId(StyleableAttributes.SettingItemView_SettingItemLeftIcon, 0);
        rightIcon = typedArray.getResourceId(StyleableAttributes.SettingItemView_SettingItemRightIcon, 0);
        // Only the arrow defaults to shown; the tip and both icon toggles default to hidden.
        showArrow = typedArray
                .getBoolean(StyleableAttributes.SettingItemView_SettingItemIsShowArrow, true);
        showTip = typedArray
                .getBoolean(StyleableAttributes.SettingItemView_SettingItemIsShowTip, false);
        showLeftIcon = typedArray
                .getBoolean(StyleableAttributes.SettingItemView_SettingItemIsShowLeftIcon, false);
        showRightIcon = typedArray
                .getBoolean(StyleableAttributes.SettingItemView_SettingItemIsShowRightIcon, false);

        // getDimensionPixelSize turns XML units into whole pixels, e.g. "24dp" on a screen of
        // density 2.0 gives 48.
        leftIconWidth = typedArray.getDimensionPixelSize(StyleableAttributes.SettingItemView_SettingItemLeftIconWidth, AppUtils.dpToPx(18.0f));
        leftIconHeight = typedArray.getDimensionPixelSize(StyleableAttributes.SettingItemView_SettingItemLeftIconHeight, AppUtils.dpToPx(18.0f));
        leftIconPadding = typedArray.getDimensionPixelSize(StyleableAttributes.SettingItemView_SettingItemLeftIconPadding, 0);
        rightIconWidth = typedArray.getDimensionPixelSize(StyleableAttributes.SettingItemView_SettingItemRightIconWidth, AppUtils.dpToPx(18.0f));
        rightIconHeight = typedArray.getDimensionPixelSize(StyleableAttributes.SettingItemView_SettingItemRightIconHeight, AppUtils.dpToPx(18.0f));

        // All values are read before this call, because a recycled TypedArray must not be read
        // again.
        typedArray.recycle();

        // Inflating with a null root drops the layout params of the row's root element, which is
        // why the next step sets MATCH_PARENT width and WRAP_CONTENT height itself.
        View view = LayoutInflater.from(context).inflate(
                LayoutIds.layout_setting_item, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(view);

        // These lookups need every id to exist in the row layout; a missing one leaves its field
        // null and the matching setter below throws a NullPointerException.
        tipTextView = (TextView) view.findViewById(IdResources.layout_setting_item_tipTextView);
        titleTextView = (TextView) view.findViewById(IdResources.layout_setting_item_titleTextView);
        subTitleTextView = (TextView) view.findViewById(IdResources.layout_setting_item_subTitleTextView);
        contentTextView = (TextView) view.findViewById(IdResources.layout_setting_item_contentTextView);
        subContentTextView = (TextView) view.findViewById(IdResources.layout_setting_item_subContentTextView);
        leftIconImageView = (ImageView) view.findViewById(IdResources.layout_setting_item_leftImageView);
        rightIconImageView = (ImageView) view.findViewById(IdResources.layout_setting_item_rightImageView);
        rightArrowImageView = (ImageView) view
                .findViewById(IdResources.layout_setting_item_rightArrowImageView);

        // Setters run only after the lookups above; setSubTitle and setSubContent also hide their
        // views when given null or empty text.
        setTitle(title);
        setSubTitle(subTitle);
        setContent(content);
        setSubContent(subContent);
        setContentHint(contentHint);

        setTitleTextColor(titleTextColor);
        setContentTextColor(contentTextColor);
        setSubContentTextColor(subContentTextColor);
        setContentHintColor(contentHintTextColor);

        setShowArrow(showArrow);
        setShowTip(showTip);

        // Each icon's image is set before its visibility; the two are independent, so an icon can
        // hold a drawable while staying hidden.
        setLeftIcon(leftIcon);
        setShowLeftIcon(showLeftIcon);

        setRightIcon(rightIcon);
        setShowRightIcon(showRightIcon);

        // 应用左右图标的尺寸及左图标内边距
        LayoutParams layoutParams = (LayoutParams) leftIconImageView.getLayoutParams();
        layoutParams.width = leftIconWidth;
        layoutParams.height = leftIconHeight;
        leftIconImageView.setPadding(leftIconPadding, leftIconPadding, leftIconPadding, leftIconPadding);
        leftIconImageView.setLayoutParams(layoutParams);


        // The right icon gets the configured size but no padding.
        LayoutParams layoutParams1 = (LayoutParams) rightIconImageView.getLayoutParams();
        layoutParams1.width = rightIconWidth;
        layoutParams1.height = rightIconHeight;

        rightIconImageView.setLayoutParams(layoutParams1);
    }

    public String getContent() {
        return content;
    }

    public String getContentHint() {
        return contentHint;
    }

    public int getContentTextColor() {
        return contentTextColor;
    }

    /**
     * Returns the content hint color despite the name.
     */
    public int getContextHintColor() {
        return contentHintTextColor;
    }

    public int getLeftIcon() {
        return leftIcon;
    }

    public int getRightIcon() {
        return rightIcon;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    /**
     * Does nothing when the left icon is not visible, and the number is not stored, so a call made
     * while the icon is hidden is lost. A badge already created keeps its last number if the icon
     * is later hidden.
     */
    public void setBadgeNumber(int number) {
        if (leftIconImageView.getVisibility() == View.VISIBLE) {
            if (badgeHelper == null) {
                // Built once with red background, white 10-size text and no shadow, pinned to the
                // top end corner of the left icon.
                BadgeView badgeViewByTargetView = new BadgeView(getContext());
                badgeViewByTargetView.bindTarget(leftIconImageView);
                badgeViewByTargetView.setShowShadow(false);
                badgeViewByTargetView.setBadgeBackgroundColor(getResources().getColor(ColorRes.colorRed));
                badgeViewByTargetView.setBadgeGravity(Gravity.END | Gravity.TOP);
                badgeViewByTargetView.setBadgeTextColor(getResources().getColor(ColorRes.colorWhite));
                badgeViewByTargetView.setBadgeTextSize(10.0f, true);
                badgeHelper = badgeViewByTargetView;
            }
            badgeHelper.setBadgeNumber(number);
        }
    }

    /**
     * Null or empty text clears the content view, which then shows the hint set by setContentHint.
     */
    public void setContent(String content) {
        this.content = content;
        this.contentTextView.setText(content);
    }

    public void setContentHint(String contentHint) {
        this.contentHint = contentHint;
        this.contentTextView.setHint(contentHint);
    }

    public void setContentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
        this.contentTextView.setTextColor(contentTextColor);
    }

    public void setContentHintColor(int contextHintColor) {
        this.contentHintTextColor = contextHintColor;
        this.contentTextView.setHintTextColor(contextHintColor);
    }

    /**
     * 设置View是否可以被点击
     *
     * @param isClick true 可以被点击
     */
    public void setItemClickable(boolean isClick) {
        // Enabled and clickable are changed together, so a disabled row also refuses clicks.
        this.setClickable(isClick);
        this.setEnabled(isClick);
    }

    /**
     * 设置图标资源
     *
     * @param leftIcon
     */
    public void setLeftIcon(int leftIcon) {
        this.leftIcon = leftIcon;

        // Any id of 0 or less takes the else branch, and setImageResource(0) clears the image.
        if (leftIcon > 0) {
            this.leftIconImageView.setImageResource(leftIcon);
        } else {
            this.leftIconImageView.setImageResource(0);
        }
    }

    public void setRightIcon(int rightIcon) {
        this.rightIcon = rightIcon;

        // The right icon is drawn as the view's background, so it is stretched to the view's
        // bounds, while the left icon uses setImageResource and its scale type.
        if (rightIcon > 0) {
            rightIconImageView.setBackgroundResource(rightIcon);
        } else {
            rightIconImageView.setBackgroundResource(0);
        }
    }

    /**
     * 设置右侧的箭头是否要显示
     *
     * @param showArrow true:箭头是显示
     */
    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
        // A hidden arrow is INVISIBLE, not GONE, so it keeps its space and the content column does
        // not shift; the icons use GONE instead.
        if (showArrow) {
            this.rightArrowImageView.setVisibility(View.VISIBLE);
        } else {
            this.rightArrowImageView.setVisibility(View.INVISIBLE);
        }
    }

    public void setShowLeftIcon(boolean showLeftIcon) {
        this.showLeftIcon = showLeftIcon;

        if (showLeftIcon) {
            this.leftIconImageView.setVisibility(View.VISIBLE);
        } else {
            this.leftIconImageView.setVisibility(View.GONE);
        }
    }

    public void setShowRightIcon(boolean showRightIcon) {
        this.showRightIcon = showRightIcon;

        if (showRightIcon) {
            rightIconImageView.setVisibility(View.VISIBLE);
        } else {
            rightIconImageView.setVisibility(View.GONE);
        }
    }

    public void setSubContent(String subContent) {
        // TextUtils.isEmpty treats null and "" as empty, so those hide the line, while a single
        // space still shows it.
        if (!TextUtils.isEmpty(subContent)) {
            this.subContentTextView.setVisibility(View.VISIBLE);
        } else {
            this.subContentTextView.setVisibility(View.GONE);
        }
        this.subContent = subContent;
        this.subContentTextView.setText(subContent);
    }

    public void setSubContentTextColor(int subContentTextColor) {
        this.subContentTextColor = subContentTextColor;
        this.subContentTextView.setTextColor(subContentTextColor);
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        if (!TextUtils.isEmpty(subTitle)) {
            this.subTitleTextView.setVisibility(View.VISIBLE);
        } else {
            this.subTitleTextView.setVisibility(View.GONE);
        }
        this.subTitleTextView.setText(subTitle);
    }

    public void setTextWeiZhi(int textWeiZhi) {
        // Takes Gravity flags for the content text, e.g. Gravity.END | Gravity.CENTER_VERTICAL.
        this.contentTextView.setGravity(textWeiZhi);
    }

    public void setTitle(String title) {
        // Unlike the subtitle, the title view is never hidden, even when the text is null or
        // empty.
        this.title = title;
        this.titleTextView.setText(title);
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        this.titleTextView.setTextColor(titleTextColor);
    }

}
