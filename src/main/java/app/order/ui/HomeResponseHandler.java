/*
 * Handles the result of a home-screen operation. A CommonResponse with code 20000 posts an
 * order-list refresh, while other codes and request errors show their message in a toast. The
 * fragment is stored but not read by either callback.
 */
package app.order.ui;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.fragment.HomeFragment;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;

public class HomeResponseHandler implements ResultCallback {

    public final HomeFragment homeFragment;

    public HomeResponseHandler(HomeFragment homeFragment){
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(Object o) {
        CommonResponse response = (CommonResponse) o;
        if (response.getCode() == 20000) {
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
