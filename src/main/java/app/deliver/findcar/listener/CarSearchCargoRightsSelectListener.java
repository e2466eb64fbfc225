/*
 * Handles a cargo-rights pick on the car-search audit screen. It shows the item's text, stores its
 * value as goodsInfo.customerno, clears any dispatcher already chosen, then asks the activity to
 * query customer info.
 */
package app.deliver.findcar.listener;

import app.ui.dialog.SelectDialog;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.CarSearchAuditActivity;
import app.storage.AppUtils;

/**
 * 车源搜索货权选择回调
 */
public class CarSearchCargoRightsSelectListener implements SelectDialog.OnConfirmListener {

    public final CarSearchAuditActivity activity;

    public CarSearchCargoRightsSelectListener(CarSearchAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object item, int position) {
        DictionaryInfo info = (DictionaryInfo) item;
        activity.mCargoRightsClickItemView.setContent(info.getSelectItemText());
        activity.goodsInfo.customerno = info.getSelectItemTextValue();

        //reset dispatcher
        activity.mDispatcherClickItemView.setContent("");
        // Both the shown dispatcher and its id are cleared before queryCustomerInfo runs, so no
        // earlier dispatcher id stays paired with the new customer number.
        activity.goodsInfo.dispatcheruserid = "";

        activity.queryCustomerInfo();

        AppUtils.log("SelectedCargoRight", info.getSelectItemText() + "----" + info.getSelectItemTextValue());
    }


}
