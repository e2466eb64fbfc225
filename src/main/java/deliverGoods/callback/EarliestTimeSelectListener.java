/*
 * Writes the time chosen in a time-selection dialog into the earliest-time item view of the
 * step-three activity.
 */
package deliverGoods.callback;

import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal.DeliverGoodsStepThreeActivity;

import app.order.dialog.SelectTimeDialog;

public class EarliestTimeSelectListener implements SelectTimeDialog.OnTimeSelectedListener {

    private final DeliverGoodsStepThreeActivity activity;

    public EarliestTimeSelectListener(DeliverGoodsStepThreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String time) {
        // The string is set as given, with no parsing and no check against the deadline.
        activity.mEarliestTimeClickItemView.setContent(time);
    }
}
