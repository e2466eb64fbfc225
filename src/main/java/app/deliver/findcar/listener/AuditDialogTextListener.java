/*
 * Text-change listener for the audit input dialog; it keeps the audit activity reference, but
 * onTextChanged is empty, so typing causes no validation or state change.
 */
package app.deliver.findcar.listener;

import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.CarSearchAuditActivity;

import app.ui.dialog.input.InputDialog;

public class AuditDialogTextListener implements InputDialog.InputDialogTextListener {

    public final CarSearchAuditActivity activity;

    public AuditDialogTextListener(CarSearchAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(InputDialog dialog, CharSequence sequence) {

    }
}
