/*
 * Positive-button callback for the risk dialog shown by SaleCarFreightItemClickListener; it
 * ignores the dialog and button arguments and calls SaleCarFreightActivity.doSubmit.
 */
package app.ui.listener;

import com.lanbefen.consignor.mvp.ui.activity.SaleCarFreightActivity;

import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class SaleCarFreightConfirmListener implements MaterialDialog.SingleButtonCallback {
    private final SaleCarFreightActivity activity;

    public SaleCarFreightConfirmListener(SaleCarFreightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction result) {
        SaleCarFreightActivity.doSubmit(activity);
    }

}
