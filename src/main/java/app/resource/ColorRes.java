/*
 * Copies selected R.color ids into constants; each is a resource id, not an ARGB value, so it must
 * be resolved through a Context before use as a color.
 */
package app.resource;

import com.lanbefen.consignor.R;

/**
 * 颜色资源 id
 */
public final class ColorRes {
    public static final int colorBluePrimary = R.color.colorBluePrimary;
    public static final int colorLineGray = R.color.colorLineGray;
    public static final int colorRed = R.color.colorRed;
    public static final int colorTextBlack = R.color.colorTextBlack;
    public static final int colorTextGray = R.color.colorTextGray;
    public static final int colorTextPrimary = R.color.colorTextPrimary;
    public static final int colorWhite = R.color.colorWhite;
    /**
     * This one names a selector, a state list rather than a single color.
     */
    public static final int selector_text_color_tab_switch_view = R.color.selector_text_color_tab_switch_view;
}
