/*
 * Puts the deadline time string picked in the time dialog into the deadline item view of the
 * deliver-goods screen; the goods info is not updated here.
 */
package app.deliver.findcar.listener;

import app.order.dialog.SelectTimeDialog;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.LiteDeliverGoodsActivity;

/**
 * 截单时间监听器，找车业务
 */
public class LiteDeadlineTimeListener implements SelectTimeDialog.OnTimeSelectedListener {

    private final LiteDeliverGoodsActivity activity;

    public LiteDeadlineTimeListener(LiteDeliverGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String deadlineTime) {
        activity.mDeadlineTimeClickItemView.setContent(deadlineTime);
    }
}
