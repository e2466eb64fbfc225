/*
 * Reports an operation result for FindCarListFragment. Code 20000 shows a success toast and posts
 * an order-list refresh. Other codes show the server message, and request errors show the
 * exception message. The owner is stored but not read.
 */
package app.order.ui;

import com.fenrario.common.CommonResponse;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;

public class ListResponseHandler implements ResultCallback {

    public final FindCarListFragment owner;

    public ListResponseHandler(FindCarListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object o) {
        CommonResponse response = (CommonResponse) o;
        if (response.getCode() == 20000) {
            AppUtils.showToast("操作成功");
            AppUtils.postRefreshOrderList();
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
