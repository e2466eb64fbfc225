/*
 * An input-dialog text listener for the find-car dialog that ignores every change and keeps no
 * reference to the fragment it is given.
 */
package app.order.ui;

import app.ui.dialog.input.InputDialog;

public class FindCarNoopInputListener implements InputDialog.InputDialogTextListener {

    public FindCarNoopInputListener(FindCarListFragment fragment) {
    }

    @Override
    public void onTextChanged(InputDialog dialog, CharSequence s) {

    }
}
