/*
 * Stores a confirmed dispatcher for the edit find-car screen. Its id goes into
 * goodsInfo.dispatcheruserid and its name into the dispatcher item view, and then both are logged.
 */
package app.deliver.findcar.listener;

import app.ui.dialog.SelectDialog;
import com.lanbefen.consignor.mvp.model.enty.DispatcherInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.EditFindCarLiteDeliverActivity;
import app.resource.ListHelper;

/**
 * 请选择调度，找车业务（权益）
 */
public class EditDispatcherSelectListener implements SelectDialog.OnConfirmListener {

    private final EditFindCarLiteDeliverActivity activity;

    public EditDispatcherSelectListener(EditFindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object selectedItem, int index) {
        DispatcherInfo item = (DispatcherInfo) selectedItem;
        // When the dialog confirms with no item, the previous dispatcher stays in place and
        // nothing is logged.
        if (item != null) {
            activity.goodsInfo.dispatcheruserid = item.id;
            activity.mDispatcherClickItemView.setContent(item.name);
            ListHelper.log(new StringBuilder().append(item.name).append("-----"), item.id, "SelectedDispatcher");
        }
    }
}
