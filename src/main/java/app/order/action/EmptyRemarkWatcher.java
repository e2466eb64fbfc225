/*
 * A text listener for the void-bill dialog that reacts to no change. Its constructor takes the
 * CancelBillAction but keeps nothing.
 */
package app.order.action;

import app.ui.dialog.input.InputDialog;
import app.ui.dialog.input.InputDialog.InputDialogTextListener;

/**
 * Description: 空监听
 */

public class EmptyRemarkWatcher implements InputDialogTextListener {
    public EmptyRemarkWatcher(CancelBillAction cancelBillAction) {
    }

    @Override
    public void onTextChanged(InputDialog dialog, CharSequence text) {

    }
}
