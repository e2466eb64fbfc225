/*
 * Handles the reply to an order status change for a VehicleFeedbackPresenter. On code 20000 it
 * shows the server message and then calls AppUtils.postRefreshVehicleList to request a vehicle
 * list refresh. Other codes and errors toast their message. Everything is skipped while the view
 * is null, including the refresh request.
 */
package app.consignor.presenter;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.consignor.contract.FeedbackView;
import app.storage.AppUtils;
import com.fenrario.common.CommonResponse;

public class OrderStatusCallback implements ResultCallback {

    public final VehicleFeedbackPresenter presenter;

    public OrderStatusCallback(VehicleFeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        CommonResponse data = (CommonResponse) response;
        if (presenter.view != null) {
            if (data.getCode() == 20000) {
                presenter.view.showMessage(data.getMsg());
                AppUtils.postRefreshVehicleList();
            } else {
                presenter.view.showToast(data.getMsg());
            }
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        if (presenter.view != null) {
            presenter.view.showToast(exception.message);
        }
    }
}
