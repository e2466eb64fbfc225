/*
 * Starts terminating an order by showing a reason dialog with no prefilled content. Confirming it
 * passes control to TerminateOrderDialogListener, which checks the reason and submits the request.
 * Unlike CancelOrderAction, no state or role check happens first.
 */
package app.order.action;

import android.content.Context;

import app.order.operate.OperateHandler;
import app.ui.dialog.input.InputDialog;
import app.ui.dialog.input.InputDialog.InputDialogTextListener;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;

/**
 * Description: 撤单
 */
public class TerminateOrderAction implements OperateHandler {
    @Override
    public void onOperate(final Context context, final OrderOperateInfo operateInfo) {
        InputDialog.Builder builder = new InputDialog.Builder(context);
        builder.title = "请输入原因";
        // This listener does nothing; the reason is checked only on confirm, in the listener.
        builder.textListener = new InputDialogTextListener() {

            @Override
            public void onTextChanged(InputDialog dialog, CharSequence text) {

            }
        };
        builder.confirmText = "确定";
        builder.cancelText = "取消";
        // The listener keeps this action and the context so its done callback can build the final
        // notice.
        builder.confirmListener = new TerminateOrderDialogListener(this, operateInfo, context);
        builder.show();
    }


}
