/*
 * On click, opens OrderOperateActivity for the current order. It passes the span count of the
 * activity's detailStrategy under "type" and the order under "orderInfo". While detailStrategy is
 * null, the click does nothing.
 */
package app.ui.listener;

import android.os.Bundle;
import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.OrderDetailActivity;
import com.lanbefen.consignor.mvp.ui.activity.OrderOperateActivity;

public class OrderDetailClickListener implements View.OnClickListener {

    public final OrderDetailActivity activity;

    public OrderDetailClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.detailStrategy != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", activity.detailStrategy.getSpanCount());
            bundle.putParcelable("orderInfo", activity.orderInfo);
            activity.startActivityWithExtras(OrderOperateActivity.class, bundle);
        }
    }

}
