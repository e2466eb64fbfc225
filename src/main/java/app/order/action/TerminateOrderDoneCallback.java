/*
 * Runs when the terminate request reports completion. It shows a non-cancelable notice in the
 * listener's context, and the notice's button opens MainActivity through ReturnToMainListener. It
 * then posts an order-list refresh and an activity finish.
 */
package app.order.action;

import android.content.Context;

import app.order.operate.SuccessCallback;
import app.storage.AppUtils;
import app.ui.dialog.input.InputDialog;

/**
 * Description: 请求终止完成后的回调
 */

public class TerminateOrderDoneCallback implements SuccessCallback {

    public final TerminateOrderDialogListener listener;

    public TerminateOrderDoneCallback(TerminateOrderDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        // The context and action come from the listener, so this callback keeps no state of its
        // own.
        Context context = listener.context;
        InputDialog.Builder builder = new InputDialog.Builder(context);
        builder.title = "提示";
        builder.content = "单据终止成功";
        builder.cancelable = false;
        builder.confirmText = "返回列表";
        builder.confirmListener = new ReturnToMainListener(listener.action, context);
        builder.show();

        // These are posted straight after show(), not when the button is pressed.
        AppUtils.postRefreshOrderList();
        AppUtils.postActivityFinish();
    }
}
