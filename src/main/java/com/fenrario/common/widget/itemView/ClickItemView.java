/*
 * Row view with an optional tip, title, content, sub-content, left and right icons and a trailing
 * arrow, set up from XML attributes or from code. initAttributes reads every attribute into public
 * fields, inflates the row layout and looks up its child views. It then replays the fields through
 * the setters, so the XML path and later calls share one code path. Most setters store the new
 * value in its field and update the matching child view, and the getters return those fields
 * rather than reading the views. Icon sizes, content gravity and the row background are applied
 * only during initialisation.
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


import app.resource.ColorRes;
import app.resource.DrawableIds;
import app.resource.IdResources;
import app.resource.LayoutIds;
import app.consignor.core.StyleableAttributes;
import app.storage.AppUtils;

/**
 * 可点击选项View
 */
public class ClickItemView extends LinearLayout {

    /**
     * 可点击的根布局，item背景需要应用在此处
     */
    public LinearLayout rootLayout;

    /**
     * 左侧图标
     */
    public ImageView leftIconView;

    /**
     * 标题
     */
    public TextView titleTextView;

    /**
     * 内容
     */
    public TextView contentTextView;
    /**
     * 右侧第二条内容
     */
    public TextView subContentTextView;

    /**
     * 标题前的提示
     */
    public TextView tipTextView;
    /**
     * 右侧图标
     */
    public ImageView rightIconView;
    /**
     * 右侧箭头
     */
    public ImageView arrowImageView;

    /**
     * Drawable resource for the inner root layout, defaulting to bg_click_item_default. A value of
     * 0 leaves the layout's own background in place.
     */
    public int itemBackground;

    public String title;
    public String content;
    public String subContent;
    public String contentHint;

    public int titleTextColor;
    public int contentTextColor;
    public int subContentTextColor;
    public int contentHintTextColor;
    public int leftIcon;
    public int rightIcon;

    /**
     * Icon sizes are kept in dp and converted to pixels only in initAttributes. Each defaults to
     * 18.
     */
    public int leftIconWidth;
    public int leftIconHeight;

    public int rightIconWidth;
    public int rightIconHeight;

    public boolean showArrow;
    public boolean showTitle;
    public boolean showTip;
    public boolean showLeftIcon;
    public boolean showRightIcon;


    public ClickItemView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public ClickItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * The setters and the layout-param code here dereference the inflated child views, so they
     * must run after the findViewById calls.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        int contentGravity;
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.ClickItemView);
        try {

            title = a.getString(StyleableAttributes.ClickItemView_ClickItemTitle);
            content = a.getString(StyleableAttributes.ClickItemView_ClickItemContent);
            subContent = a.getString(StyleableAttributes.ClickItemView_ClickItemSubContent);
            contentHint = a.getString(StyleableAttributes.ClickItemView_ClickItemContentHint);
            // Colour defaults are a black title, primary-coloured content and sub-content, and a
            // gray hint.
            titleTextColor = a.getColor(StyleableAttributes.ClickItemView_ClickItemTitleTextColor, context.getResources().getColor(ColorRes.colorTextBlack));
            contentTextColor = a.getColor(StyleableAttributes.ClickItemView_ClickItemContentTextColor, context.getResources().getColor(ColorRes.colorTextPrimary));
            subContentTextColor = a.getColor(StyleableAttributes.ClickItemView_ClickItemSubContentTextColor, context.getResources().getColor(ColorRes.colorTextPrimary));
            contentHintTextColor = a.getColor(StyleableAttributes.ClickItemView_ClickItemContentHintTextColor, context.getResources().getColor(ColorRes.colorTextGray));
            leftIcon = a.getResourceId(StyleableAttributes.ClickItemView_ClickItemLeftIcon, 0);
            rightIcon = a.getResourceId(StyleableAttributes.ClickItemView_ClickItemRightIcon, 0);
            // The arrow and the title show by default. The tip and both icons stay hidden unless
            // enabled.
            showArrow = a.getBoolean(StyleableAttributes.ClickItemView_isShowArrow, true);
            showTitle = a.getBoolean(StyleableAttributes.ClickItemView_ClickItemIsTittleShow, true);
            showTip = a.getBoolean(StyleableAttributes.ClickItemView_isShowTip, false);
            showLeftIcon = a.getBoolean(StyleableAttributes.ClickItemView_isShowLeftIcon, false);
            showRightIcon = a.getBoolean(StyleableAttributes.ClickItemView_isShowRightIcon, false);
            // These are read with getInteger, so they are plain numbers in dp, not dimension
            // values.
            leftIconWidth = a.getInteger(StyleableAttributes.ClickItemView_ClickItemLeftIconWidth, 18);
            leftIconHeight = a.getInteger(StyleableAttributes.ClickItemView_ClickItemLeftIconHeight, 18);
            rightIconWidth = a.getInteger(StyleableAttributes.ClickItemView_ClickItemRightIconWidth, 18);
            rightIconHeight = a.getInteger(StyleableAttributes.ClickItemView_ClickItemRightIconHeight, 18);
            // When the attribute is absent this is 1, which means right-aligned. See
            // setContentTextGravity for the mapping.
            contentGravity = a.getInt(StyleableAttributes.ClickItemView_ClickItemContentGravity, 1);
            itemBackground = a.getResourceId(StyleableAttributes.ClickItemView_ClickItemBackground, DrawableIds.bg_click_item_default);
        } finally {
            a.recycle();
        }
        // Inflated without a parent, so the root gets explicit full-width, wrap-height params
        // before it is added.
        View root = LayoutInflater.from(context).inflate(LayoutIds.layout_click_item, null);
        root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // 添加
        this.addView(root);
        rootLayout = root.findViewById(IdResources.layout_click_item);
        tipTextView = root.findViewById(IdResources.layout_click_item_tipTextView);
        titleTextView = root.findViewById(IdResources.layout_click_item_titleTextView);
        contentTextView = root.findViewById(IdResources.layout_click_item_contentTextView);
        subContentTextView = root.findViewById(IdResources.layout_click_item_subContentTextView);
        leftIconView = root.findViewById(IdResources.layout_click_item_leftImageView);
        rightIconView = root.findViewById(IdResources.layout_click_item_rightImageView);
        arrowImageView = root.findViewById(IdResources.layout_v_item_rightArrowImageView);

        setTitle(title);
        setContent(content);
        setSubContent(subContent);
        setContentHint(contentHint);
        setTitleTextColor(titleTextColor);
        setContentTextColor(contentTextColor);
        setSubContentTextColor(subContentTextColor);
        setContentHintColor(contentHintTextColor);
        setShowTitle(showTitle);
        setShowArrow(showArrow);
        setShowTip(showTip);
        // Setting an icon resource does not make the icon visible; visibility is set separately
        // just after.
        setLeftIcon(leftIcon);
        setShowLeftIcon(showLeftIcon);
        setRightIcon(rightIcon);
        setShowRightIcon(showRightIcon);

        //设置其他
        int w = leftIconWidth;
        int h = leftIconHeight;
        // The cast requires the icons' parent in the inflated layout to be a LinearLayout. Sizes
        // go through dpToPx, so the default 18 becomes 18dp in pixels.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) leftIconView.getLayoutParams();
        layoutParams.width = AppUtils.dpToPx((float) w);
        layoutParams.height = AppUtils.dpToPx((float) h);
        leftIconView.setLayoutParams(layoutParams);
        w = rightIconWidth;
        h = rightIconHeight;
        layoutParams = (LayoutParams) rightIconView.getLayoutParams();
        layoutParams.width = AppUtils.dpToPx((float) w);
        layoutParams.height = AppUtils.dpToPx((float) h);
        rightIconView.setLayoutParams(layoutParams);
        //默认值为1，即靠右
        setContentTextGravity(contentGravity);
        //设置背景
        setItemBackground(itemBackground);
    }

    /**
     * 0 is left, 1 is right and 2 is centre. Any other value leaves the gravity the layout
     * defined.
     */
    private void setContentTextGravity(int contentTextGravity) {
        switch (contentTextGravity) {
            case 0:
                contentTextView.setGravity(Gravity.LEFT);
                break;
            case 1:
                contentTextView.setGravity(Gravity.RIGHT);
                break;
            case 2:
                contentTextView.setGravity(Gravity.CENTER);
                break;
        }
    }

    /**
     * A value of 0 skips the call and keeps the layout's own background on rootLayout.
     */
    private void setItemBackground(int itemBackground) {
        if (itemBackground != 0)
            rootLayout.setBackgroundResource(itemBackground);
    }

    private void setShowTip(boolean isShowTip) {
        this.showTip = isShowTip;
        // INVISIBLE keeps the tip's space reserved while it is hidden.
        if (isShowTip) {
            tipTextView.setVisibility(VISIBLE);
        } else {
            tipTextView.setVisibility(INVISIBLE);
        }
    }

    private void setShowTitle(boolean isTittleShow) {
        // GONE removes the title's space, unlike the tip, which is only made INVISIBLE.
        if (isTittleShow) {
            titleTextView.setVisibility(VISIBLE);
        } else {
            titleTextView.setVisibility(GONE);
        }
    }


    /**
     * Returns the stored field, which only setContent updates. Text set on contentTextView
     * directly is not reflected here.
     */
    public String getContent() {
        return content;
    }

    public String getContentHint() {
        return contentHint;
    }

    public int getContentTextColor() {
        return contentTextColor;
    }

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

    public void setContent(String content) {
        this.content = content;
        contentTextView.setText(content);
    }

    /**
     * The field always takes the new hint, but a null or empty hint leaves the previously shown
     * hint on the view.
     */
    public void setContentHint(String contentHint) {
        this.contentHint = contentHint;
        if (!TextUtils.isEmpty(contentHint)) {
            contentTextView.setHint(contentHint);
        }
    }

    public void setContentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
        contentTextView.setTextColor(contentTextColor);
    }

    public void setContentHintColor(int contentHintTextColor) {
        this.contentHintTextColor = contentHintTextColor;
        contentTextView.setHintTextColor(contentHintTextColor);
    }

    /**
     * Acts on the outer view, not rootLayout, and ties enabled to clickable, so a row that is not
     * clickable is also disabled.
     */
    public void setItemClickable(boolean isClickable) {
        this.setClickable(isClickable);
        this.setEnabled(isClickable);
    }

    /**
     * The icon is set as the view's background, not its image, and any id of 0 or below clears it.
     * The field keeps the value passed in, even a negative one.
     */
    public void setLeftIcon(int leftIcon) {
        this.leftIcon = leftIcon;
        if (leftIcon > 0) {
            leftIconView.setBackgroundResource(leftIcon);
        } else {
            leftIconView.setBackgroundResource(0);
        }
    }

    /**
     * Follows the same rule as setLeftIcon, applied to the right icon.
     */
    public void setRightIcon(int rightIcon) {
        this.rightIcon = rightIcon;
        if (rightIcon > 0) {
            rightIconView.setBackgroundResource(rightIcon);
        } else {
            rightIconView.setBackgroundResource(0);
        }
    }

    /**
     * Hidden with GONE, which frees the arrow's space.
     */
    public void setShowArrow(boolean isShowArrow) {
        this.showArrow = isShowArrow;
        if (isShowArrow) {
            arrowImageView.setVisibility(VISIBLE);
        } else {
            arrowImageView.setVisibility(GONE);
        }
    }

    public void setShowLeftIcon(boolean isShowLeftIcon) {
        this.showLeftIcon = isShowLeftIcon;
        if (isShowLeftIcon) {
            leftIconView.setVisibility(VISIBLE);
        } else {
            leftIconView.setVisibility(GONE);
        }
    }

    public void setShowRightIcon(boolean isShowRightIcon) {
        this.showRightIcon = isShowRightIcon;
        if (isShowRightIcon) {
            rightIconView.setVisibility(VISIBLE);
        } else {
            rightIconView.setVisibility(GONE);
        }
    }

    public void setSubContent(String subContent) {
        // Visibility follows the text: null or empty hides the sub-content with GONE, anything
        // else shows it, and then the text is set.
        if (!TextUtils.isEmpty(subContent))
            subContentTextView.setVisibility(VISIBLE);
        else
            subContentTextView.setVisibility(GONE);
        this.subContent = subContent;
        subContentTextView.setText(subContent);
    }

    public void setSubContentTextColor(int subContentTextColor) {
        this.subContentTextColor = subContentTextColor;
        subContentTextView.setTextColor(subContentTextColor);
    }

    public void setTitle(String title) {
        // A null or empty title is set as given. Title visibility is controlled only by
        // setShowTitle.
        this.title = title;
        titleTextView.setText(title);
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        titleTextView.setTextColor(titleTextColor);
    }


}
