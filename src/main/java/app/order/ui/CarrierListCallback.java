/*
 * Handles the result of a request made from a CarrierListFragment: a 20000 code posts a
 * driver-list refresh and closes the hosting activity. Other codes toast the response message, and
 * errors toast the exception message.
 */
package app.order.ui;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.fragment.CarrierListFragment;
import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class CarrierListCallback implements ResultCallback {
    public final CarrierListFragment fragment;

    public CarrierListCallback(CarrierListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<Object> response = (CommonResponse<Object>) data;
        if (response.getCode() == 20000) {
            AppUtils.postRefreshDriverList();
            // getActivity() has to return an activity here, so the fragment must still be attached
            // when the response arrives.
            fragment.getActivity().finish();
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException ex) {
        AppUtils.showToast(ex.message);
    }
}
