/*
 * Receives text changes from an InputDialog opened on FindCarOnlyLookActivity; onTextChanged has
 * an empty body, so no change reaches the activity through this listener.
 */
package app.ui.listener;

import app.ui.dialog.input.InputDialog;
import com.lanbefen.consignor.mvp.ui.activity.FindCarOnlyLookActivity;

public class FindCarDialogListener implements InputDialog.InputDialogTextListener {

    private final FindCarOnlyLookActivity activity;

    public FindCarDialogListener(FindCarOnlyLookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(InputDialog dialog, CharSequence s) {

    }
}
