/*
 * Runs when the revoke-order dialog is confirmed. It dismisses the dialog and submits the order's
 * bill number through OperateRequester, passing the order's dingJinType along. The result goes to
 * CancelOrderResultCallback, which reads this listener's public final fields to reach the action
 * and the context.
 */
package app.order.action;

import android.content.Context;

import app.order.operate.OperateRequester;
import app.ui.dialog.input.InputDialog;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;

import java.util.HashMap;

public class CancelOrderConfirmListener implements InputDialog.InputDialogConfirmListener {
    public final CancelOrderAction2 cancelAction;
    public final OrderOperateInfo info;
    public final Context context;

    public CancelOrderConfirmListener(CancelOrderAction2 action, OrderOperateInfo info, Context context) {
        this.cancelAction = action;
        this.info = info;
        this.context = context;
    }

    @Override
    public void onConfirm(InputDialog dialog) {
        dialog.dismiss();
        // isstate "0" cancels the order
        HashMap<String, String> map = new HashMap<>();
        // The bill number is read at confirm time, so info.orderInfo must be non-null by then.
        map.put("billno", info.orderInfo.billno);
        map.put("isstate", "0");
        new OperateRequester().submitOperate(context, map, info.orderInfo.dingJinType
                , new CancelOrderResultCallback(this));
    }
}
