/*
 * Applies a confirmed insurance type on the step-four activity: it shows the type's text and
 * copies its limits and scheme code onto the activity and the goods record.
 */
package deliverGoods.callback;

import com.lanbefen.consignor.mvp.model.enty.insure.InsureTypeInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal.DeliverGoodsStepFourActivity;

import app.ui.dialog.SelectDialog;

public class InsureTypeSelectListener implements SelectDialog.OnConfirmListener {

    private final DeliverGoodsStepFourActivity activity;

    public InsureTypeSelectListener(DeliverGoodsStepFourActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object data, int position) {
        InsureTypeInfo info = (InsureTypeInfo) data;
        activity.mInsureTypeClickItemView.setContent(info.getSelectItemText());
        // Each confirmation overwrites the earlier limits, so the values always come from the
        // latest chosen type.
        activity.maxInsureAmount = info.maxAmount;
        activity.minInsureAmount = info.minPremium;
        activity.goodsInfo.schemeCode = info.schemeCode;
    }
}
