/*
 * Constant holder that copies layout resource ids from R.layout under the same names. Code that
 * uses these fields needs only this class, not R. The class is final and holds only static int
 * fields, each assigned once when the class is initialized.
 */
package app.resource;

import com.lanbefen.consignor.R;

/**
 * 布局资源 id
 */
public final class LayoutIds {
    /**
     * Each value equals the R.layout field of the same name, so renaming or removing a layout
     * resource breaks compilation here.
     */
    public static final int dialog_agreement = R.layout.dialog_agreement;
    public static final int dialog_permission = R.layout.dialog_permission;
    public static final int dialog_update = R.layout.dialog_update;
    public static final int progressdialog_style = R.layout.progressdialog_style;
    public static final int item_city_search = R.layout.item_city_search;
    public static final int item_select_city = R.layout.item_select_city;
    public static final int item_select_dialog = R.layout.item_select_dialog;
    public static final int adapter_flexbox_layout_item = R.layout.adapter_flexbox_layout_item;
    public static final int item_city = R.layout.item_city;
    public static final int layout_city_search = R.layout.layout_city_search;
    public static final int layout_city_select_new = R.layout.layout_city_select_new;
    public static final int layout_click_item = R.layout.layout_click_item;
    public static final int layout_date_item = R.layout.layout_date_item;
    public static final int layout_detail_item = R.layout.layout_detail_item;
    public static final int layout_input_item = R.layout.layout_input_item;
    public static final int layout_region_item = R.layout.layout_region_item;
    public static final int layout_select_input_item = R.layout.layout_select_input_item;
    public static final int layout_setting_item = R.layout.layout_setting_item;
    public static final int layout_tab_switch = R.layout.layout_tab_switch;
    public static final int dialog_picture = R.layout.dialog_picture;
    public static final int dialog_select = R.layout.dialog_select;
}
