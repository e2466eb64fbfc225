/*
 * Builds a row of tab-style radio buttons, with an optional title and tip, from string arrays
 * given as XML attributes or passed to setItems. initAttributes reads the styled attributes,
 * inflates the inner layout and finds the title, tip and radio-group views that the setters rely
 * on. setItems rebuilds the label-to-value and label-to-index maps and creates one RadioButton per
 * distinct label. It then installs a TabCheckedListener on the group and checks the tab at
 * defaultPosition through selectTab. The maps, the buttons list and defaultPosition are public
 * state that setItems and selectTab keep in step.
 */
package com.fenrario.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;


import app.resource.ColorRes;
import app.resource.DrawableIds;
import app.resource.IdResources;
import app.resource.LayoutIds;
import app.consignor.core.StyleableAttributes;

import app.ui.dialog.TabCheckedListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.storage.AppUtils;

/**
 * Tab选项切换控件
 */
public class TabSwitchView extends LinearLayout {
    /**
     * Resource ids of the label and value string arrays. 0 means the attribute was absent, and
     * initAttributes builds tabs only when the label id is non-zero.
     */
    public int entriesResId;
    public int entriesValueResId;


    public TextView titleTextView;
    public TextView tipTextView;
    public RadioGroup radioGroup;

    /**
     * 默认tab背景
     */
    public int tabBackground = DrawableIds.bg_tab;
    /**
     * 默认选中的tab位置
     */
    public int defaultPosition = -1;


    /**
     * Maps each tab label to its value in insertion order, so tab order follows the label array. A
     * repeated label keeps its first position but takes the last value, and only one button is
     * made for it.
     */
    public final LinkedHashMap<String, String> entries = new LinkedHashMap<>();
    /**
     * Maps each label to its array index. For a repeated label the later index wins: labels A,B,A
     * give A=2 and B=1.
     */
    public final LinkedHashMap<String, Integer> entryIndexes = new LinkedHashMap<>();

    public String title;
    public boolean isShowTip;
    public int titleTextColor;
    public int tabMargin;
    /**
     * Pixel paddings. tabPadding is the top and bottom padding for tab type 0 and the padding on
     * all four sides for other types.
     */
    public int tabPadding, tabPaddingLeft, tabPaddingRight;
    /**
     * 0 gives right-aligned radio-style tabs. Any other value gives centred, equally weighted tabs
     * with margins, background, text size and a colour selector.
     */
    public int tabType;
    public int tabHeight;
    public float tabTextSize;
    /**
     * Buttons in map order. This is null until setItems has built tabs, so selectTab depends on
     * setItems having run with at least one label.
     */
    public List<RadioButton> buttons;

    public boolean tabEnable;

    public TabSwitchView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public TabSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    //初始化属性
    public final void initAttributes(Context context, AttributeSet attrs) {
        // Dimension defaults are converted from dp, for example 10dp of padding. The default
        // position here is 0, replacing the field's initial -1, and tab height defaults to
        // WRAP_CONTENT.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.TabSwitchView);
        try {
            title = a.getString(StyleableAttributes.TabSwitchView_TabSwitchTitle);
            isShowTip = a.getBoolean(StyleableAttributes.TabSwitchView_TabSwitchIsShowTip, false);
            titleTextColor = a.getColor(StyleableAttributes.TabSwitchView_TabSwitchTitleTextColor, getResources().getColor(ColorRes.colorTextBlack));
            entriesResId = a.getResourceId(StyleableAttributes.TabSwitchView_TabSwitchEntries, 0);
            entriesValueResId = a.getResourceId(StyleableAttributes.TabSwitchView_TabSwitchEntriesValue, 0);
            tabMargin = a.getDimensionPixelSize(StyleableAttributes.TabSwitchView_TabSwitchTabMargin, AppUtils.dpToPx(0.0F));
            tabPadding = a.getDimensionPixelSize(StyleableAttributes.TabSwitchView_TabSwitchTabPadding, AppUtils.dpToPx(10.0F));
            tabPaddingLeft = a.getDimensionPixelSize(StyleableAttributes.TabSwitchView_TabSwitchTabPaddingLeft, AppUtils.dpToPx(10.0F));
            tabPaddingRight = a.getDimensionPixelSize(StyleableAttributes.TabSwitchView_TabSwitchTabPaddingRight, AppUtils.dpToPx(10.0F));
            tabBackground = a.getResourceId(StyleableAttributes.TabSwitchView_TabSwitchTabBackgroundDrawable, DrawableIds.bg_tab);
            defaultPosition = a.getInteger(StyleableAttributes.TabSwitchView_TabSwitchDefaultPosition, 0);
            tabHeight = a.getDimensionPixelSize(StyleableAttributes.TabSwitchView_TabSwitchTabHeight, LayoutParams.WRAP_CONTENT);
            tabEnable = a.getBoolean(StyleableAttributes.TabSwitchView_TabSwitchTabEnable, true);
            tabTextSize = a.getFloat(StyleableAttributes.TabSwitchView_TabSwitchTabTextSize, 14);
            tabType = a.getInt(StyleableAttributes.TabSwitchView_TabSwitchTabType, 0);
        } finally {
            a.recycle();
        }
        // Inflated with a null parent, which leaves the root without layout params, so explicit
        // MATCH_PARENT by WRAP_CONTENT params are set before adding it.
        View root = LayoutInflater.from(context).inflate(LayoutIds.layout_tab_switch, null);
        root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // 添加
        this.addView(root);

        titleTextView = root.findViewById(IdResources.layout_tab_switch_titleTextView);
        tipTextView = root.findViewById(IdResources.layout_click_item_tipTextView);
        radioGroup = root.findViewById(IdResources.layout_tab_switch_radioGroup);

        // Labels alone also work, and each label then doubles as its value. A failure from
        // setItems, such as arrays of different lengths, is printed and leaves both maps empty.
        if (entriesResId != 0 && entriesValueResId != 0) {
            try {
                String[] items = AppUtils.getStringArray(entriesResId);
                String[] values = AppUtils.getStringArray(entriesValueResId);
                setItems(items, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (entriesResId != 0 && entriesValueResId == 0) {
            try {
                String[] items = AppUtils.getStringArray(entriesResId);
                setItems(items, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // These calls run after the view lookups because each setter dereferences the inflated
        // views.
        setIsShowTip(isShowTip);
        setTitle(title);
        setTitleTextColor(titleTextColor);
    }

    /**
     * 是否显示提示
     */
    public void setIsShowTip(boolean isShowTip) {
        this.isShowTip = isShowTip;
        // INVISIBLE rather than GONE keeps the tip's space in the layout while it is hidden.
        if (isShowTip) {
            tipTextView.setVisibility(VISIBLE);
        } else {
            tipTextView.setVisibility(INVISIBLE);
        }
    }


    public interface OnTabCheckedChangeListener {
        void onTabChecked(int position, String label, String value);
    }

    public OnTabCheckedChangeListener onTabCheckedChangeListener;

    public void setOnTabCheckedChangeListener(OnTabCheckedChangeListener onSwitchCheckListener) {
        this.onTabCheckedChangeListener = onSwitchCheckListener;
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        this.title = title;
        titleTextView.setText(title);
        // A null or empty title hides the title view entirely with GONE.
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(VISIBLE);
        } else {
            titleTextView.setVisibility(GONE);
        }
    }

    /**
     * 设置标题文字颜色
     *
     * @param titleTextColor 文字颜色
     */
    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        titleTextView.setTextColor(titleTextColor);
    }

    /**
     * Both maps are cleared first, so a call that then throws on mismatched lengths leaves them
     * empty. A null label array gives a count of 0: no buttons are rebuilt, no listener is
     * installed and the earlier radio buttons stay in the group. Returns this for chaining.
     */
    public TabSwitchView setItems(String[] itemLabels, String[] itemValues) throws Exception {
        entries.clear();
        entryIndexes.clear();
        int count = 0;
        if (itemLabels != null && itemValues != null) {
            if (itemLabels.length != itemValues.length) {
                throw new Exception("Item labels and value arrays must be the same size");
            }
            count = itemLabels.length;
        }
        if (itemLabels != null) {
            count = itemLabels.length;
        }
        if (itemLabels != null) {
            if (itemValues != null) {
                // key:value两项都设
                for (int i = 0; i < count; i++) {
                    entries.put(itemLabels[i], itemValues[i]);
                    entryIndexes.put(itemLabels[i], i);
                }
            } else {
                // 只设置key
                for (int i = 0; i < count; i++) {
                    entries.put(itemLabels[i], itemLabels[i]);
                    entryIndexes.put(itemLabels[i], i);
                }
            }
        }
        // count is the label array's length, not the map size. Labels A,B,A give a count of three
        // but only two buttons.
        if (count != 0) {
            radioGroup.removeAllViews();
            radioGroup.setOrientation(HORIZONTAL);
            radioGroup.setGravity(tabType == 0 ? Gravity.RIGHT : Gravity.CENTER);
            Set<Map.Entry<String, String>> entrySet = entries.entrySet();
            buttons = new ArrayList<>();
            for (Map.Entry<String, String> entry : entrySet) {
                RadioButton tabItem = new RadioButton(getContext());
                if (tabType == 0) {
                    tabItem.setText(entry.getKey());
                    tabItem.setButtonDrawable(DrawableIds.bg_tab_radio_button);
                    tabItem.setPadding(tabPaddingLeft, tabPadding, tabPaddingRight, tabPadding);
                } else {
                    RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    lp.topMargin = tabMargin;
                    lp.leftMargin = tabMargin;
                    lp.rightMargin = tabMargin;
                    lp.bottomMargin = tabMargin;
                    lp.weight = 1.0F;
                    // Every branch stores tabHeight as given, so explicit pixel heights and the
                    // MATCH_PARENT or WRAP_CONTENT constants all pass straight through.
                    if (tabHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
                        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else if (tabHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        lp.height = tabHeight;
                    }
                    tabItem.setLayoutParams(lp);
                    tabItem.setPadding(tabPadding, tabPadding, tabPadding, tabPadding);
                    tabItem.setText(entry.getKey());
                    tabItem.setButtonDrawable(null);
                    tabItem.setGravity(Gravity.CENTER);
                    tabItem.setTextSize(tabTextSize);
                    tabItem.setTextColor(getResources().getColorStateList(ColorRes.selector_text_color_tab_switch_view));
                    // mutate gives this tab its own drawable state, so state changes on one tab's
                    // background do not alter other tabs sharing the resource.
                    tabItem.setBackground(getResources().getDrawable(tabBackground).mutate());
                    // Only non-zero tab types apply tabEnable. Type 0 tabs stay enabled.
                    tabItem.setEnabled(tabEnable);
                }
                buttons.add(tabItem);
                radioGroup.addView(tabItem);
            }
            // The listener is installed after all buttons are added and before selectTab, so the
            // initial check goes through it.
            radioGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
            selectTab(defaultPosition);
        }
        return this;
    }

    /**
     * Checks the button at index and records index as defaultPosition. An index past the end
     * throws inside the try and is only printed. A negative index fails in get after
     * defaultPosition has already taken it, and a call made before setItems has built buttons
     * fails on the null list. In each of these cases the error is printed and the checked tab
     * stays as it was.
     */
    public TabSwitchView selectTab(int index) {
        try {
            if (index <= buttons.size() - 1) {
                defaultPosition = index;
                RadioButton radioButton = buttons.get(index);
                if (radioButton != null) {
                    // RadioGroup gives each child added without an id a generated one, so getId
                    // here returns a usable id for check.
                    radioGroup.check(radioButton.getId());
                }
            } else {
                throw new Exception("Default selection cannot be greater than the number of items");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

}
