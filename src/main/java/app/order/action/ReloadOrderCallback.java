package app.order.action;

import app.consignor.core.storage.AppUtils;
import app.framework.base.ui.dialog.InputDialog;

public class ReloadOrderCallback implements InputDialog.InputDialogConfirmListener {
    public ReloadOrderCallback(CancelOrderAction2 action) {
    }

    @Override
    public void onConfirm(InputDialog dialog) {
        AppUtils.postActivityFinish();
        AppUtils.postOperateActivityFinish();
    }
}
