/*
 * Supplies an input dialog text listener that reacts to no change and keeps nothing from the list
 * fragment it gets.
 */
package app.order.ui;

import app.ui.dialog.input.InputDialog;

public class ListEmptyInputListener implements InputDialog.InputDialogTextListener {

    public ListEmptyInputListener(OrderListFragment4 listFragment){

    }

    @Override
    public void onTextChanged(InputDialog dialog, CharSequence text) {
    }

}
