/*
 * Handles a server reply for ConsignorPresenterImpl. On code 20000 it shows the server message and
 * then calls onSuccess on the view; on any other code it shows only the message. Every path,
 * errors included, does nothing once the presenter has no view attached.
 */
package app.consignor.presenter;

import app.consignor.contract.ConsignorView;
import app.resource.BaseView;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.ConsignorInfo;

public class CarrierCallback implements ResultCallback {

    /**
     * The presenter, not the view; its view field is read anew at reply time, so a view detached
     * while the request was running is caught.
     */
    public final ConsignorPresenterImpl view;

    public CarrierCallback(ConsignorPresenterImpl consignorPresenter){
        this.view = consignorPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<ConsignorInfo> res = (CommonResponse<ConsignorInfo>) data;
        if (view.view != null) {
            if(res.getCode() == 20000) {
                view.view.showToast(res.getMsg());
                view.view.onSuccess();
            } else {
                view.view.showToast(res.getMsg());
            }
        }
    }

    @Override
    public void onError(ApiError.ApiException data) {
        BaseView baseView = view.view;
        if(baseView != null){
            ((ConsignorView) baseView).showToast(data.message);
        }
    }
}
