/*
 * Reads the OrderPresenter's view when the reply arrives. On code 20000 the payload is cast to a
 * single OrderInfo, and the detail list that the converter builds from it goes to showEvaluations;
 * a null order or an unset converter shows nothing. Other codes and errors toast their message.
 */
package app.consignor.presenter;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.consignor.contract.EvaluationView;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

/**
 * Loads one order's evaluation details. Nothing is shown once the view has been detached.
 */
public class OrderInfoCallback implements ResultCallback {

    public final OrderPresenter presenter;

    public OrderInfoCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        if (presenter.view == null) return;
        CommonResponse data = (CommonResponse) response;
        if (data.getCode() == 20000) {
            // Here the payload is one order, not a paged list as in OrderFirstRecordCallback.
            OrderInfo orderInfo = (OrderInfo) data.getData();
            if(orderInfo != null && presenter.converter != null){
                presenter.view.showEvaluations(presenter.converter.buildDetailList(orderInfo));
            }
        }else{
            presenter.view.showToast(data.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        if (presenter.view == null) return;
        presenter.view.showToast(exception.message);
    }
}
