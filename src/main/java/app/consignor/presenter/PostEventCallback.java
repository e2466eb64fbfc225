package app.consignor.presenter;

import app.consignor.contract.DriverView;
import app.resource.BaseView;
import app.ui.carrier.stub.CarrierEmptyPlaceholder;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import com.fenrario.common.CommonResponse;

import k.b.a.c_2;

/**
 * On success it posts a new CarrierEmptyPlaceholder through c_2.b() instead of calling the view.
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
            // Any code other than 20000 shows the server message and posts nothing.
            if(res.getCode() == 20000) {
                c_2.b().b(new CarrierEmptyPlaceholder());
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
