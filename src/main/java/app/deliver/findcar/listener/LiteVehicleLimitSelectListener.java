/*
 * Applies a vehicle limit chosen in the select dialog on the deliver-goods screen. The item's id
 * is stored as goodsInfo.vehiclelengthtype and its text goes into the vehicle limit item view.
 */
package app.deliver.findcar.listener;

import app.ui.dialog.SelectDialog;
import com.lanbefen.consignor.mvp.model.enty.VehicleLimitInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.LiteDeliverGoodsActivity;

/**
 * 车辆限制选择监听
 */
public class LiteVehicleLimitSelectListener implements SelectDialog.OnConfirmListener {

    private final LiteDeliverGoodsActivity activity;

    public LiteVehicleLimitSelectListener(LiteDeliverGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object selectedItem, int index) {
        VehicleLimitInfo item = (VehicleLimitInfo) selectedItem;
        // A null selection keeps the previous limit.
        if (item != null) {
            activity.goodsInfo.vehiclelengthtype = item.id;
            activity.mVehicleLimitClickItemView.setContent(item.getSelectItemText());
        }
    }
}
