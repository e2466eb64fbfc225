/*
 * Copies three style resource ids from R.style into static constants with the same names.
 */
package app.resource;

import com.lanbefen.consignor.R;

/**
 * 样式资源 id
 */
public final class StyleRes {
    public static final int style_select_dialog = R.style.style_select_dialog;
    public static final int CustomProgressDialog = R.style.CustomProgressDialog;
    public static final int picture_default_style = R.style.picture_default_style;
}
