/*
 * Applies a vehicle-length pick on inquiry step three, storing the item's id in
 * goodsInfo.vehiclelengthtype and showing its text in the vehicle-length row.
 */
package app.deliver.goods.inquiry;

import app.ui.dialog.SelectDialog;
import com.lanbefen.consignor.mvp.model.enty.VehicleLimitInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.inquiry.InquiryDeliverGoodsStepThreeActivity;

/**
 * 车长选择回调
 */
public class InquiryVehicleLimitSelectListener implements SelectDialog.OnConfirmListener {

    public final InquiryDeliverGoodsStepThreeActivity activity;

    public InquiryVehicleLimitSelectListener(InquiryDeliverGoodsStepThreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object item, int position) {
        VehicleLimitInfo info = (VehicleLimitInfo) item;
        // A null item leaves both values untouched. The blank row that the list callback inserts
        // is a real object, so choosing it still writes its id.
        if (info != null) {
            activity.goodsInfo.vehiclelengthtype = info.id;
            activity.mVehicleLimitClickItemView.setContent(info.getSelectItemText());
        }
    }


}
