/*
 * Applies a vehicle-length pick on the car-search audit screen, storing the item's id in
 * goodsInfo.vehiclelengthtype and showing its text in the matching row.
 */
package app.deliver.findcar.listener;

import app.ui.dialog.SelectDialog;
import com.lanbefen.consignor.mvp.model.enty.VehicleLimitInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.CarSearchAuditActivity;

/**
 * 车源搜索车长选择回调
 */
public class CarSearchVehicleLimitSelectListener implements SelectDialog.OnConfirmListener {

    public final CarSearchAuditActivity activity;

    public CarSearchVehicleLimitSelectListener(CarSearchAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object item, int position) {
        VehicleLimitInfo info = (VehicleLimitInfo) item;
        // A null item is ignored, so both the stored id and the shown text keep their earlier
        // values.
        if (info != null) {
            activity.goodsInfo.vehiclelengthtype = info.id;
            activity.mVehicleLimitClickItemView.setContent(info.getSelectItemText());
        }
    }
}
