/*
 * Does nothing when the text changes in an InputDialog. Its constructor takes an
 * OrderListFragment5 and does not keep it.
 */
package app.order.ui;

import app.ui.dialog.input.InputDialog;

public class OrderTextWatcher implements InputDialog.InputDialogTextListener {

    public OrderTextWatcher(OrderListFragment5 $this) {
    }

    @Override
    public void onTextChanged(InputDialog dialog, CharSequence s) {
    }
}
