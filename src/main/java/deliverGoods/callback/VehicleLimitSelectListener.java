/*
 * Applies a confirmed vehicle length choice on the step-three activity, storing its id in
 * goodsInfo.vehiclelengthtype and showing its text in the vehicle limit item view.
 */
package deliverGoods.callback;

import com.lanbefen.consignor.mvp.model.enty.VehicleLimitInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal.DeliverGoodsStepThreeActivity;

import app.ui.dialog.SelectDialog;

public class VehicleLimitSelectListener implements SelectDialog.OnConfirmListener {

    private final DeliverGoodsStepThreeActivity activity;

    public VehicleLimitSelectListener(DeliverGoodsStepThreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object data, int position) {
        VehicleLimitInfo info = (VehicleLimitInfo) data;
        // A null item leaves the earlier choice untouched; the blank first entry is a real object,
        // so picking it still stores its id and text.
        if (info != null) {
            activity.goodsInfo.vehiclelengthtype = info.id;
            activity.mVehicleLimitClickItemView.setContent(info.getSelectItemText());
        }
    }
}
