/*
 * Holds an OrderDetailActivity for the detail adapter's operate listener; the class adds nothing
 * beyond the constructor and that field.
 */
package app.ui.listener;

import com.lanbefen.consignor.mvp.ui.activity.OrderDetailActivity;

import app.consignor.adapter.DetailTypeAdapter;

public class OrderDetailAdapterListener implements DetailTypeAdapter.DetailOperateListener {
    public final OrderDetailActivity activity;

    public OrderDetailAdapterListener(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
