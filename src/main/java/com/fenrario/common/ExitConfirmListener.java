/*
 * Dialog button callback that finishes the given CommonActivity; which button it serves is set
 * where the dialog is built, and the dialog is not dismissed here.
 */
package com.fenrario.common;

import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

/**
 * 确认退出：结束当前页面
 */
public class ExitConfirmListener implements MaterialDialog.SingleButtonCallback {

    public final CommonActivity activity;

    public ExitConfirmListener(CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        activity.finish();
    }
}
