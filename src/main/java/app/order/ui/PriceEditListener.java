/*
 * Checks the price typed into an InputDialog. If it is non-empty, it closes the dialog and sends
 * the price change for the captured order through OrderListFragment.changePrice.
 */
package app.order.ui;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import app.ui.dialog.input.InputDialog;
import app.storage.AppUtils;

public class PriceEditListener implements InputDialog.InputDialogConfirmListener {

    public final OrderInfo info;
    public final OrderListFragment owner;

    public PriceEditListener(OrderListFragment $this, OrderInfo info) {
        this.owner = $this;
        this.info = info;
    }

    @Override
    public void onConfirm(InputDialog dialog) {
        String price = dialog.getText();
        // On empty input the dialog stays open, so the user can retry without reopening it.
        if (TextUtils.isEmpty(price)) {
            AppUtils.showToast("请输入要修改的价格");
        } else {
            dialog.dismiss();
            // The dispatch number of the order captured when the dialog was built goes in as
            // billNo.
            OrderListFragment.changePrice(owner, info.dispatchno, price);
        }
    }

}
