/*
 * Handles a CommonResponse from a request by its code: only 20000 triggers a list refresh, and any
 * other code shows the server's message.
 */
package app.order.ui;

import com.fenrario.common.CommonResponse;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;

public class ActionResponseCallback implements ResultCallback {


    /**
     * The argument is not stored.
     */
    public ActionResponseCallback(OrderListFragment5 $this) {
    }

    @Override
    public void onSuccess(Object response) {
        CommonResponse resp = (CommonResponse) response;
        if (resp.getCode() == 20000) {
            // The refresh is posted before the toast here.
            AppUtils.postRefreshOrderList();
            AppUtils.showToast("");
        } else {
            AppUtils.showToast(resp.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        // Network or parse failures land here rather than in onSuccess and show only the exception
        // message.
        AppUtils.showToast(exception.message);
    }
}
