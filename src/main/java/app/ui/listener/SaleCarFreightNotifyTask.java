/*
 * Runnable that redraws the SaleCarFreightActivity adapter item four places from the end; the
 * position is worked out when the task runs, not when it is created.
 */
package app.ui.listener;

import com.lanbefen.consignor.mvp.ui.activity.SaleCarFreightActivity;

public class SaleCarFreightNotifyTask implements Runnable {
    public final SaleCarFreightActivity activity;

    public SaleCarFreightNotifyTask(SaleCarFreightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adapter.notifyItemChanged(activity.adapter.getDataSize() - 4);
    }
}
