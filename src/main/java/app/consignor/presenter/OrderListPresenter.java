/*
 * Presenter that loads one page of orders through OrderModel and maps the reply onto the inherited
 * view. loadData passes the caller's Observable, the progress flag and the view's lifecycle
 * binding to orderListModel, along with an anonymous callback. On code 20000 it sets the page info
 * and then shows the records, or calls showEmpty. Other codes and errors both go to showMessage
 * and stop refreshing.
 */
package app.consignor.presenter;

import android.content.Context;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.consignor.contract.AccountView;
import app.consignor.contract.AccountPresenter;
import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.CommonDataListInfo;
import com.lanbefen.consignor.mvp.model.OrderModel;
import io.reactivex.Observable;

import java.util.List;

public class OrderListPresenter extends AccountPresenter {

    public OrderModel orderModel;
    public Context context;

    public OrderListPresenter(Context context) {
        this.context = context;
        this.orderModel = new OrderModel<>();
    }

    @Override
    public void loadData(Observable callback, boolean showProgress) {
        // view.bindLifecycle() runs before any null check, so loadData needs an attached view;
        // only the reply handlers guard against a cleared one.
        orderModel.orderListModel(context, callback, showProgress, view.bindLifecycle(), new ResultCallback() {
            @Override
            public void onSuccess(Object response) {
                CommonResponse data = (CommonResponse) response;
                if (view != null) {
                    if (data.getCode() == 20000) {
                        // The payload is used unchecked, so a 20000 reply must carry a list body.
                        CommonDataListInfo listInfo = (CommonDataListInfo) data.getData();
                        view.setPageInfo(listInfo.current, listInfo.pages);
                        List orders = listInfo.records;
                        if (orders != null && orders.size()>0) {
                            view.showItems(orders);
                        }else{
                            view.showEmpty();
                        }

                    } else {
                        view.showMessage(data.getMsg());
                        view.stopRefreshing();
                    }
                }
            }

            @Override
            public void onError(ApiError.ApiException exception) {
                if (view != null) {
                    // Errors use showMessage here, not showToast as in OrderListCallback.
                    view.showMessage(exception.message);
                    view.stopRefreshing();
                }
            }
        });
    }
}
