/*
 * Text-change listener for the reject-reason input dialog. onTextChanged does nothing, so input is
 * only checked on confirm, by RejectReasonDialogListener.
 */
package app.ui.listener;

import app.ui.dialog.input.InputDialog;
import com.lanbefen.consignor.mvp.ui.activity.FindCarOnlyLookActivity;

public class RejectReasonInputListener implements InputDialog.InputDialogTextListener {
    public final FindCarOnlyLookActivity activity;

    public RejectReasonInputListener(FindCarOnlyLookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(InputDialog dialog, CharSequence charSequence) {}
}
