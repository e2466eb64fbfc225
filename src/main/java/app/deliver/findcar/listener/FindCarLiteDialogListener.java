/*
 * Supplies a button callback for a find-car dialog. It keeps a reference to the activity, and its
 * click handler changes neither the dialog nor the screen's state.
 */
package app.deliver.findcar.listener;

import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.FindCarLiteDeliverActivity;

/**
 * 找车对话框按钮回调
 */
public class FindCarLiteDialogListener implements MaterialDialog.SingleButtonCallback {

    public final FindCarLiteDeliverActivity activity;

    public FindCarLiteDialogListener(FindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog source, DialogAction result) {
    }


}
