/*
 * Handles the reply to an order action sent through a VehicleFeedbackPresenter. Code 20000 and all
 * other codes both toast the server message, but only 20000 then calls onSubmitSuccess, after the
 * toast. Errors toast the exception message. Every view call is skipped while presenter.view is
 * null.
 */
package app.consignor.presenter;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.consignor.contract.FeedbackView;
import com.fenrario.common.CommonResponse;

public class OrderActionCallback implements ResultCallback {

    public final VehicleFeedbackPresenter presenter;

    public OrderActionCallback(VehicleFeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        CommonResponse data = (CommonResponse) response;
        if (presenter.view != null) {
            if (data.getCode() == 20000) {
                presenter.view.showToast(data.getMsg());
                presenter.view.onSubmitSuccess();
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
