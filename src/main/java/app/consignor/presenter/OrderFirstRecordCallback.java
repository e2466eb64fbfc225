/*
 * Takes a paged order reply for an OrderPresenter and shows only its first record. The order goes
 * to showOrderInfo, and the detail list that the presenter's converter builds from it goes to
 * showEvaluations. An empty record list, a code other than 20000, or an error all end in
 * showEmpty; the last two also show a toast.
 */
package app.consignor.presenter;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.consignor.contract.EvaluationView;
import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.CommonDataListInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import java.util.List;

public class OrderFirstRecordCallback implements ResultCallback {

    public final OrderPresenter presenter;

    public OrderFirstRecordCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        CommonResponse data = (CommonResponse) response;
        if (presenter.view != null) {
            if (data.getCode() == 20000) {
                // The payload is cast with no null check, so a 20000 reply must carry a list body.
                CommonDataListInfo listInfo = (CommonDataListInfo) data.getData();
                List<OrderInfo> orders = listInfo.records;
                if (orders != null && orders.size()>0) {
                    OrderInfo orderInfo = orders.get(0);
                    // A null first record or an unset converter skips both show calls and leaves
                    // the view as it was, without calling showEmpty.
                    if (orderInfo != null && presenter.converter != null) {
                        presenter.view.showOrderInfo(orderInfo);
                        presenter.view.showEvaluations(presenter.converter.buildDetailList(orderInfo));
                    }
                }else{
                    presenter.view.showEmpty();
                }

            } else {
                presenter.view.showEmpty();
                presenter.view.showToast(data.getMsg());
            }
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        if (presenter.view != null) {
            presenter.view.showToast(exception.message);
            presenter.view.showEmpty();
        }
    }
}
