/*
 * Negative-button handler for the find-car confirmation dialog; onClick does nothing, so choosing
 * it never sends the find-car request.
 */
package app.deliver.findcar.listener;

import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.EditFindCarLiteDeliverActivity;

import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class FindCarDialogListener implements MaterialDialog.SingleButtonCallback {

    public final EditFindCarLiteDeliverActivity activity;

    public FindCarDialogListener(EditFindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction dialogResult) {
    }
}
