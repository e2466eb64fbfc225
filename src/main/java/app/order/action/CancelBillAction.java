/*
 * Starts voiding a bill by showing a reason dialog with fixed content. The confirm press goes to
 * CancelBillConfirmListener, which checks the reason, sends the request and shows the result.
 */
package app.order.action;

import android.content.Context;

import app.order.operate.OperateHandler;
import app.ui.dialog.input.InputDialog;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;

/**
 * Description: 单据作废
 */

public class CancelBillAction implements OperateHandler {
    @Override
    public void onOperate(final Context context, final OrderOperateInfo operateInfo) {
        InputDialog.Builder builder = new InputDialog.Builder(context);
        builder.title = "请输入原因";
        builder.textListener = new EmptyRemarkWatcher(this);
        builder.content = "此订单作废";
        builder.confirmText = "确定";
        builder.cancelText = "取消";
        // The listener gets this action, the order and the context so that its success notice can
        // lead back to MainActivity.
        builder.confirmListener = new CancelBillConfirmListener(this, operateInfo, context);
        builder.show();
    }




}
