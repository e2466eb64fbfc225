/*
 * Handles a CommonResponse by code: 20000 shows a toast and then requests a list refresh, and any
 * other code shows the server message. Failures show the exception message.
 */
package app.order.ui;

import com.fenrario.common.CommonResponse;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;

public class ReplyResponseCallback implements ResultCallback {
    public final FindCarListFragment owner;

    /**
     * The owner is stored but not read by either callback method.
     */
    public ReplyResponseCallback(FindCarListFragment $this) {
        this.owner = $this;
    }

    @Override
    public void onSuccess(Object response) {
        CommonResponse resp = (CommonResponse) response;
        if (resp.getCode() == 20000) {
            AppUtils.showToast("");
            // The list refresh is requested only on code 20000.
            AppUtils.postRefreshOrderList();
        } else {
            AppUtils.showToast(resp.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        // Reached on request failure, so the list is left as it was.
        AppUtils.showToast(exception.message);
    }
}
