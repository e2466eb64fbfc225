/*
 * When its dialog is confirmed, calls AppUtils.postActivityFinish and then
 * postOperateActivityFinish, in that order.
 */
package app.order.action;

import app.storage.AppUtils;
import app.ui.dialog.input.InputDialog;

public class ReloadOrderCallback implements InputDialog.InputDialogConfirmListener {
    public ReloadOrderCallback(CancelOrderAction2 action) {
    }

    @Override
    public void onConfirm(InputDialog dialog) {
        AppUtils.postActivityFinish();
        AppUtils.postOperateActivityFinish();
    }
}
