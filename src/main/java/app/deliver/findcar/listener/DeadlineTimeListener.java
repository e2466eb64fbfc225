/*
 * Writes the time string chosen in the time dialog into the deadline item view of the car-search
 * audit screen. goodsInfo is not touched here, so the value is held only in the view.
 */
package app.deliver.findcar.listener;

import app.order.dialog.SelectTimeDialog;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.CarSearchAuditActivity;

/**
 * 截单时间监听器，找车业务
 */
public class DeadlineTimeListener implements SelectTimeDialog.OnTimeSelectedListener {

    private final CarSearchAuditActivity activity;
    public DeadlineTimeListener(CarSearchAuditActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSelected(String findCarTime) {
        activity.mDeadlineTimeClickItemView.setContent(findCarTime);
    }
}
