/*
 * Applies a vehicle-length choice on FindCarLiteDeliverActivity: the item's id goes into
 * goodsInfo.vehiclelengthtype and its text into the vehicle row.
 */
package app.deliver.findcar.listener;

import app.ui.dialog.SelectDialog;
import com.lanbefen.consignor.mvp.model.enty.VehicleLimitInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.FindCarLiteDeliverActivity;

public class FindCarLiteVehicleLimitListener implements SelectDialog.OnConfirmListener {

    public final FindCarLiteDeliverActivity activity;

    public FindCarLiteVehicleLimitListener(FindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object object, int position) {
        VehicleLimitInfo dictionaryInfo = (VehicleLimitInfo) object;
        // A null selection is skipped, so the previous id and row text stay in place.
        if (dictionaryInfo != null) {
            activity.goodsInfo.vehiclelengthtype = dictionaryInfo.id;
            activity.mVehicleLimitClickItemView.setContent(dictionaryInfo.getSelectItemText());
        }
    }
}
