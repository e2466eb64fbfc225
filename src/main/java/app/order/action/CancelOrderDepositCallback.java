/*
 * Receives the result of the deposit-order cancel request that CancelOrderDialogListener sends.
 * Code 20000 shows the shared success notice using the listener's action, context and order, then
 * posts a list refresh and an activity finish. Other codes and ApiExceptions are shown as toasts.
 */
package app.order.action;

import app.storage.AppUtils;
import ui.progress.ApiError.ApiException;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;

public class CancelOrderDepositCallback implements ResultCallback<CommonResponse> {

    public final CancelOrderDialogListener listener;

    public CancelOrderDepositCallback(CancelOrderDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(CommonResponse response) {

        if (response.getCode() == 20000) {
            CancelOrderAction.showCancelSuccessDialog(listener.action, listener.context, "单据终止成功", listener.operateInfo);
            AppUtils.postRefreshOrderList();
            AppUtils.postActivityFinish();
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiException e) {
        AppUtils.showToast(e.message);
    }
}
