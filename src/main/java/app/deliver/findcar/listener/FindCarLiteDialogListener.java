package app.deliver.findcar.listener;

import app.extra.view.picker.list.dialog.DialogResult;
import app.extra.view.picker.list.dialog.ListPickerDialog;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.FindCarLiteDeliverActivity;

/**
 * 找车对话框按钮回调
 */
public class FindCarLiteDialogListener implements ListPickerDialog.ListPickerItemListener {

    /**
     * The find-car screen this picker button listener was created for.
     */
    public final FindCarLiteDeliverActivity activity;

    public FindCarLiteDialogListener(FindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(ListPickerDialog source, DialogResult result) {
    }


}
