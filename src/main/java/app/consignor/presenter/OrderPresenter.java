/*
 * Holds the Context, an OrderModel and a converter for order evaluation views. The constructor
 * sets the first two, and converter stays null until something assigns it; the callbacks skip
 * showing evaluations while it is null.
 */
package app.consignor.presenter;

import android.content.Context;

import app.consignor.contract.EvaluationPresenter;
import app.order.search.OrderListContract;
import com.lanbefen.consignor.mvp.model.OrderModel;

public class OrderPresenter extends EvaluationPresenter {

    public Context context;
    public OrderModel orderModel;
    public OrderListContract converter;

    public OrderPresenter(Context context) {
        this.context = context;
        this.orderModel = new OrderModel<>();
    }
}
