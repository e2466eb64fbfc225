package app.ui.listener;

import com.lanbefen.consignor.mvp.ui.activity.SaleCarFreightActivity;

import app.resources.drawable.dialog.DialogResult;
import app.resources.drawable.dialog.ListPickerDialog;

public class SaleCarFreightConfirmListener implements ListPickerDialog.ListPickerItemListener {
    private final SaleCarFreightActivity activity;

    public SaleCarFreightConfirmListener(SaleCarFreightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogResult(ListPickerDialog dialog, DialogResult result) {
        SaleCarFreightActivity.doSubmit(activity);
    }

}
