/*
 * Shows a PaymentDetailDialog for the order. The dialog is created on the first call and reused
 * afterwards, so later calls show the dialog built from the first order info.
 */
package app.order.action;

import android.content.Context;

import app.order.dialog.PaymentDetailDialog;
import app.order.operate.OperateHandler;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;

public class ShowDialogAction implements OperateHandler {
    public PaymentDetailDialog dialog;

    @Override
    public void onOperate(Context context, OrderOperateInfo info) {
        if (dialog == null) {
            dialog = new PaymentDetailDialog(context, info.orderInfo);
        }
        dialog.show();
    }
}
