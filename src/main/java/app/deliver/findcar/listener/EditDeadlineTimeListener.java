/*
 * Writes the deadline time string picked in the time dialog into the deadline item view of the
 * edit find-car screen, and leaves the goods info untouched.
 */
package app.deliver.findcar.listener;

import app.order.dialog.SelectTimeDialog;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.EditFindCarLiteDeliverActivity;

/**
 * 截单时间监听器，找车业务
 */
public class EditDeadlineTimeListener implements SelectTimeDialog.OnTimeSelectedListener {

    private final EditFindCarLiteDeliverActivity activity;
    public EditDeadlineTimeListener(EditFindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSelected(String deadlineTime) {
        activity.mDeadlineTimeClickItemView.setContent(deadlineTime);
    }
}
