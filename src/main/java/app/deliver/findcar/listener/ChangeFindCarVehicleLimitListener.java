/*
 * Applies a vehicle-length choice on ChangeFindCarActivity, storing the item's id in
 * goodsInfo.vehiclelengthtype and its text in the vehicle row.
 */
package app.deliver.findcar.listener;

import app.ui.dialog.SelectDialog;
import com.lanbefen.consignor.mvp.model.enty.VehicleLimitInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.ChangeFindCarActivity;

public class ChangeFindCarVehicleLimitListener implements SelectDialog.OnConfirmListener {

    public final ChangeFindCarActivity activity;

    public ChangeFindCarVehicleLimitListener(ChangeFindCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object object, int position) {
        VehicleLimitInfo dictionaryInfo = (VehicleLimitInfo) object;
        // A null selection is ignored, leaving both the stored id and the row text as they were.
        if (dictionaryInfo != null) {
            activity.goodsInfo.vehiclelengthtype = dictionaryInfo.id;
            activity.mVehicleLimitClickItemView.setContent(dictionaryInfo.getSelectItemText());
        }
    }
}
