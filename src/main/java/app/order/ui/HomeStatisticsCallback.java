/*
 * Handles the reply to a home-screen statistics request: on code 20000 it passes the
 * DriverCarStatisticalInfo payload to HomeFragment.handleDriverCarStatistics, otherwise it shows
 * the server message; errors show the exception's message.
 */
package app.order.ui;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.statistics.DriverCarStatisticalInfo;
import com.lanbefen.consignor.mvp.ui.fragment.HomeFragment;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class HomeStatisticsCallback implements ResultCallback {
    public final HomeFragment fragment;

    public HomeStatisticsCallback(HomeFragment activity) {
        this.fragment = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object res) {
        // Generic types are erased, so this cast checks only for CommonResponse; a payload of
        // another type would fail later, where it is used.
        CommonResponse<DriverCarStatisticalInfo> response = (CommonResponse<DriverCarStatisticalInfo>) res;
        if (response.getCode() == 20000) {

            DriverCarStatisticalInfo detailsInfo = response.getData();
            HomeFragment.handleDriverCarStatistics(fragment, detailsInfo);

        } else {
            AppUtils.showToast(response.getMsg());

        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
