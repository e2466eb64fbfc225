/*
 * Handles the cancel and submit buttons of the freight review row, and cancel simply closes the
 * activity. On submit, when orderInfo.istrans is 0, it sends a weight update first. That update
 * carries the dispatch number, type "1", the received weight and an empty remark, and its result
 * goes to SaleCarFreightLookCallback. For any other istrans value, submit calls activity.submit()
 * directly.
 */
package app.ui.listener;

import android.view.View;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.ui.activity.SaleCarFreightLookActivity;

import java.util.HashMap;

import app.network.ApiManager;
import app.network2.OrderApi;
import app.listeners.ItemAdapter.OnItemViewClickListener;
import app.resource.RequestHelper;

public class SaleCarFreightLookClickListener implements OnItemViewClickListener {
    public final SaleCarFreightLookActivity activity;

    public SaleCarFreightLookClickListener(SaleCarFreightLookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        int id = view.getId();
        if (id == R.id.item_detail_freight_tip_cancelButton) {
            activity.finish();
        } else if (id == R.id.item_detail_freight_tip_submitButton) {
            if (activity.orderInfo.istrans == 0) {
                HashMap<String, String> params = new HashMap<>();
                params.put("billno", activity.orderInfo.dispatchno);
                params.put("type", "1");
                params.put("weight", activity.orderInfo.recelveweight);
                params.put("remark", "");
                // A new OrderApi proxy is created from ApiManager's shared Retrofit instance on
                // every tap, and the call is subscribed through RequestHelper with the activity
                // passed in.
                new RequestHelper<>().subscribe(
                        activity,
                        ApiManager
                                .getInstance()
                                .retrofit
                                .create(OrderApi.class)
                                .updateWeight(params),
                        new SaleCarFreightLookCallback(activity));
            } else {
                activity.submit();
            }
        }
    }
}
