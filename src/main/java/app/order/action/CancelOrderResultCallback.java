/*
 * Handles a successful revoke submission, taking the context and the action from the confirm
 * listener that created it. The dialog it shows routes its confirm to ReloadOrderCallback.
 */
package app.order.action;

import android.content.Context;

import app.order.operate.SuccessCallback;
import app.storage.AppUtils;
import app.ui.dialog.input.InputDialog;

public class CancelOrderResultCallback implements SuccessCallback {
    public final CancelOrderConfirmListener confirmListener;

    public CancelOrderResultCallback(CancelOrderConfirmListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public void onSuccess() {
        CancelOrderAction2 action = confirmListener.cancelAction;
        Context context = confirmListener.context;
        // Success dialog without cancel option, then refresh the order list
        InputDialog.Builder builder = new InputDialog.Builder(context);
        builder.title = "";
        builder.message = "订单撤销成功";
        builder.hint = "";
        builder.cancelable = false;
        builder.listener = new ReloadOrderCallback(action);
        builder.show();
        // The refresh is posted right after show() returns, not when the user confirms the dialog.
        AppUtils.postRefreshOrderList();
    }
}
