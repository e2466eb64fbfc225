package app.resource;

import com.lanbefen.consignor.R;

/**
 * 布局资源 id
 */
public final class LayoutIds {
    public static final int dialog_agreement = R.layout.dialog_agreement;
    public static final int dialog_permission = R.layout.dialog_permission;
    public static final int dialog_update = R.layout.dialog_update;
    public static final int progressdialog_style = R.layout.progressdialog_style;
}
