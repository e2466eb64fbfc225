/*
 * Stores a confirmed dispatcher for the deliver-goods screen. The id goes to
 * goodsInfo.dispatcheruserid and the name to the dispatcher item view, and both are logged.
 */
package app.deliver.findcar.listener;

import app.ui.dialog.SelectDialog;
import com.lanbefen.consignor.mvp.model.enty.DispatcherInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.LiteDeliverGoodsActivity;
import app.resource.ListHelper;

/**
 * 请选择调度，找车业务（权益）
 */
public class LiteDispatcherSelectListener implements SelectDialog.OnConfirmListener {

    private final LiteDeliverGoodsActivity activity;

    public LiteDispatcherSelectListener(LiteDeliverGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object selectedItem, int index) {
        DispatcherInfo item = (DispatcherInfo) selectedItem;
        // A null item leaves the earlier dispatcher untouched; on this screen,
        // CargoRightsSelectListener is what clears it when the rights change.
        if (item != null) {
            activity.goodsInfo.dispatcheruserid = item.id;
            activity.mDispatcherClickItemView.setContent(item.name);
            ListHelper.log(new StringBuilder().append(item.name).append("-----"), item.id, "SelectedDispatcher");
        }
    }
}
