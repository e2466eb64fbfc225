/*
 * Shows a dialog asking whether to revoke the order and hands the confirm step to
 * CancelOrderConfirmListener, along with this action, the order info and the context.
 */
package app.order.action;

import android.content.Context;

import app.order.operate.OperateHandler;
import app.ui.dialog.input.InputDialog;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;

public class CancelOrderAction2 implements OperateHandler {
    @Override
    public void onOperate(Context context, OrderOperateInfo info) {
        InputDialog.Builder builder = new InputDialog.Builder(context);
        builder.title = "";
        builder.message = "是否撤销订单？";
        builder.hint = "";
        builder.listener = new CancelOrderConfirmListener(this, info, context);
        builder.defaultValue = "";
        builder.show();
    }
}
