/*
 * Handles a reply for DriverPresenterImpl. Failure codes and transport errors show a message
 * through showMessage. The attached-view check covers the success path too, so with no view
 * attached the event is not posted even though the post never touches the view.
 */
package app.consignor.presenter;

import app.consignor.contract.DriverView;
import app.resource.BaseView;
import app.ui.carrier.stub.CarrierEmptyPlaceholder;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import com.fenrario.common.CommonResponse;
import org.greenrobot.eventbus.EventBus;


/**
 * On success it posts a new sticky CarrierEmptyPlaceholder on the EventBus instead of calling the view.
 */
public class PostEventCallback implements ResultCallback {

    public final DriverPresenterImpl view;

    public PostEventCallback(DriverPresenterImpl driverPresenter){
        this.view = driverPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<Object> res = (CommonResponse<Object>) data;
        if (view.view != null) {
            if(res.getCode() == 20000) {
                // A sticky post keeps this event on the default EventBus, so subscribers that
                // register later still receive the most recent one.
                EventBus.getDefault().postSticky(new CarrierEmptyPlaceholder());
            } else {
                view.view.showMessage(res.getMsg());
            }
        }
    }

    @Override
    public void onError(ApiError.ApiException data) {
        BaseView baseView = view.view;
        if(baseView != null){
            ((DriverView) baseView).showMessage(data.message);
        }
    }
}
