/*
 * Handles the result of a home-screen request. A CommonResponse with code 20000 has its data cast
 * to a List and handed to HomeFragment.handleOrderStatistics. Any other code shows the response
 * message in a toast, and a request error shows the exception's message.
 */
package app.order.ui;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.fragment.HomeFragment;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import java.util.List;
import app.storage.AppUtils;

public class HomeDataResponseHandler implements ResultCallback {

    public final HomeFragment homeFragment;

    public HomeDataResponseHandler(HomeFragment homeFragment){
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(Object o) {
        CommonResponse response = (CommonResponse) o;
        if (response.getCode() == 20000){
            List responseList = (List) response.getData();
            HomeFragment.handleOrderStatistics(homeFragment,responseList);
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
