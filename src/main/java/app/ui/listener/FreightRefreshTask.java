/*
 * Runnable that redraws one row of the freight detail adapter: the third from the end, e.g. index
 * 7 when getDataCount() returns 10.
 */
package app.ui.listener;

import com.lanbefen.consignor.mvp.ui.activity.SaleCarFreightLookActivity;

public class FreightRefreshTask implements Runnable {
    public final SaleCarFreightLookActivity activity;

    public FreightRefreshTask(SaleCarFreightLookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.detailAdapter.notifyItemChanged(activity.detailAdapter.getDataCount() - 3);
    }
}
