/*
 * Passes the theme resource straight to Dialog, adding no behaviour of its own.
 */
package app.resource;

import android.app.Dialog;
import android.content.Context;

/**
 * 带主题的对话框基类
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
