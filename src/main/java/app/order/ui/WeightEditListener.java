/*
 * Checks the weight typed into an InputDialog. If it is non-empty, it closes the dialog and passes
 * the captured order's dispatch number and the weight to OrderListFragment5.requestChangeWeight.
 */
package app.order.ui;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import app.ui.dialog.input.InputDialog;
import app.storage.AppUtils;

public class WeightEditListener implements InputDialog.InputDialogConfirmListener {

    public final OrderInfo info;
    public final OrderListFragment5 owner;

    public WeightEditListener(OrderListFragment5 $this, OrderInfo info) {
        this.owner = $this;
        this.info = info;
    }

    @Override
    public void onConfirm(InputDialog dialog) {
        String weight = dialog.getText();
        // On empty input the dialog stays open and only a toast appears.
        if (TextUtils.isEmpty(weight)) {
            AppUtils.showToast("请输入要修改的重量");
        } else {
            // The dialog is dismissed before the request starts, so it is already closed when the
            // result comes back.
            dialog.dismiss();
            OrderListFragment5.requestChangeWeight(owner, info.dispatchno, weight);
        }
    }

}
