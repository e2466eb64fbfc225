/*
 * Behaves exactly as PostEventCallback: on code 20000 it posts a sticky CarrierEmptyPlaceholder on
 * the default EventBus, and otherwise shows a message. It acts only while DriverPresenterImpl has
 * a view attached, the post included.
 */
package app.consignor.presenter;

import app.consignor.contract.DriverView;
import app.resource.BaseView;
import app.ui.carrier.stub.CarrierEmptyPlaceholder;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import com.fenrario.common.CommonResponse;
import org.greenrobot.eventbus.EventBus;


public class RefreshBusCallback implements ResultCallback {

    public final DriverPresenterImpl view;

    public RefreshBusCallback(DriverPresenterImpl driverPresenter){
        this.view = driverPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<Object> res = (CommonResponse<Object>) data;
        if (view.view != null) {
            if(res.getCode() == 20000) {
                // Sticky, so a subscriber that registers after this post still receives the event.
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
