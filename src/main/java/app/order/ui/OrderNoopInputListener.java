/*
 * An input-dialog text listener for the price dialog that ignores every change and keeps no
 * reference to the fragment it is given.
 */
package app.order.ui;

import app.ui.dialog.input.InputDialog;

public class OrderNoopInputListener implements InputDialog.InputDialogTextListener {

    public OrderNoopInputListener(OrderListFragment5 fragment) {
    }

    @Override
    public void onTextChanged(InputDialog dialog, CharSequence s) {

    }
}
