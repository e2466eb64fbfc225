/*
 * Does nothing when the text changes in an InputDialog. OrderListFragment sets it on its price
 * dialog.
 */
package app.order.ui;

import app.ui.dialog.input.InputDialog;

public class FragmentTextWatcher implements InputDialog.InputDialogTextListener {

    public FragmentTextWatcher(OrderListFragment $this) {
    }

    @Override
    public void onTextChanged(InputDialog dialog, CharSequence s) {
    }
}
