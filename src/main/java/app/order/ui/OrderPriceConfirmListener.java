/*
 * A confirm handler for the price dialog that checks the entered text and sends it as the new
 * price for the stored order.
 */
package app.order.ui;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import app.ui.dialog.input.InputDialog;
import app.storage.AppUtils;

public class OrderPriceConfirmListener implements InputDialog.InputDialogConfirmListener {
    public final OrderInfo orderInfo;
    public final OrderListFragment5 fragment;

    public OrderPriceConfirmListener(OrderListFragment5 fragment, OrderInfo orderInfo) {
        this.fragment = fragment;
        this.orderInfo = orderInfo;
    }

    @Override
    public void onConfirm(InputDialog dialog) {

        String price = dialog.getText();
        // Empty input shows a toast and returns with the dialog still open; otherwise the dialog
        // closes before the request is sent.
        if (!TextUtils.isEmpty(price))
            dialog.dismiss();
        else {
            AppUtils.showToast("请输入要修改的价格");
            return;
        }
        // The order's dispatchno is sent as billno.
        OrderListFragment5.requestChangePrice(fragment, orderInfo.dispatchno, price);

    }
}
