/*
 * Same contract as the other numbered callbacks: only a CommonResponse with code 20000 reaches the
 * SuccessCallback, and every other outcome ends in a toast without calling it.
 */
package app.order.operate;

import com.fenrario.common.CommonResponse;

import ui.progress.ApiError;
import ui.progress.ResultCallback;

import app.storage.AppUtils;

public class RequestCallbackTwo implements ResultCallback {
    public final SuccessCallback callback;

    public RequestCallbackTwo(OperateRequester operateRequester, SuccessCallback callback) {
        this.callback=callback;
    }

    @Override
    public void onSuccess(Object o) {
        CommonResponse response = (CommonResponse) o;
        if (response.getCode() == 20000) {
            if (callback != null) {
                // With a null callback, success does nothing, while failures still show toasts.
                callback.onSuccess();
            }
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException error) {
        AppUtils.showToast(error.message);
    }
}
