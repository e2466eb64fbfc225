/*
 * Fills the paged list view of a VehicleFeedbackPresenter from a list reply. On code 20000 it
 * first passes the current page and the page count to setPageInfo, then shows the records, or
 * calls showEmpty when there are none. Other codes show the message and stop refreshing; errors
 * toast and stop refreshing.
 */
package app.consignor.presenter;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.consignor.contract.FeedbackView;
import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.CommonDataListInfo;

import java.util.List;

public class OrderListCallback implements ResultCallback {

    public final VehicleFeedbackPresenter presenter;

    public OrderListCallback(VehicleFeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        CommonResponse data = (CommonResponse) response;
        if (presenter.view != null) {
            if (data.getCode() == 20000) {
                CommonDataListInfo orderListInfo = (CommonDataListInfo) data.getData();
                // A null payload on code 20000 makes no view call at all, so refreshing is not
                // stopped on that path.
                if(orderListInfo != null) {
                    // Page info is set before the records are checked, so the view already has the
                    // current page when it learns the list is empty.
                    presenter.view.setPageInfo(orderListInfo.current, orderListInfo.pages);
                    List orders = orderListInfo.records;
                    // A null record list counts as empty.
                    if(orders != null && orders.size() > 0){
                        presenter.view.showItems(orders);
                    }else{
                        presenter.view.showEmpty();
                    }
                }

            } else {
                presenter.view.showMessage(data.getMsg());
                presenter.view.stopRefreshing();
            }
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        if (presenter.view != null) {
            presenter.view.showToast(exception.message);
            presenter.view.stopRefreshing();
        }
    }
}
