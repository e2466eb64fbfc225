/*
 * Handles the button on the cancel-order success notice: it dismisses the dialog and starts
 * MainActivity from the stored context. The action given to the constructor is not kept.
 */
package app.order.action;

import android.content.Context;
import android.content.Intent;

import app.ui.dialog.input.InputDialog;
import app.ui.dialog.input.InputDialog.InputDialogConfirmListener;
import com.lanbefen.consignor.mvp.ui.activity.MainActivity;

public class ReturnToListListener implements InputDialogConfirmListener {

    public final Context context;

    public ReturnToListListener(CancelOrderAction action, Context context) {
        this.context = context;
    }

    @Override
    public void onConfirm(InputDialog dialog) {
        // The non-cancelable notice is dismissed before the new activity starts.
        dialog.dismiss();

        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }
}
