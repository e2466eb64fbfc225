/*
 * Reacts to the result of an adjust request: a 20000 code posts an order-list refresh and then
 * shows a fixed success toast. Any other code shows the response message, and a request error
 * shows the exception message.
 */
package app.order.ui;

import com.fenrario.common.CommonResponse;
import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class AdjustResultCallback implements ResultCallback {
    public AdjustResultCallback(OrderListFragment fragment) {

    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse<Object> response = (CommonResponse<Object>) result;
        if (response.getCode() == 20000) {
            AppUtils.postRefreshOrderList();
            AppUtils.showToast("调整成功");
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException ex) {
        AppUtils.showToast(ex.message);
    }
}
