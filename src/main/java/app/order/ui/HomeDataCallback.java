/*
 * Receives the home order list reply for HomeFragment and hands it to
 * HomeFragment.handleOrderList. On error it shows a toast and stops the refresh indicator.
 */
package app.order.ui;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.fragment.HomeFragment;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;

public  class HomeDataCallback implements ResultCallback {
    public final HomeFragment fragment;

    public HomeDataCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object model) {
        CommonResponse response = (CommonResponse) model;
        // A null view means the fragment's view is gone, so a late reply is dropped instead of
        // touching views; onError uses the same check.
        if (fragment.getView() != null) {
            HomeFragment.handleOrderList(fragment, response);
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        if (fragment.getView() != null) {
            AppUtils.showToast(exception.message);
            HomeFragment.finishRefresh(fragment);
        }
    }
}
