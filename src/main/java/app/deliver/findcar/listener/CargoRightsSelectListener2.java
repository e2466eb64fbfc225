/*
 * Applies a cargo-rights choice from the select dialog to FindCarLiteDeliverActivity. The item
 * text is shown and stored as goodsInfo.hq, and its value becomes goodsInfo.customerno. The
 * dispatcher chosen before is cleared and customer info is reloaded.
 */
package app.deliver.findcar.listener;

import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.FindCarLiteDeliverActivity;

import app.ui.dialog.SelectDialog;
import app.storage.AppUtils;

/**
 * 选择货权回调
 *
 */
public class CargoRightsSelectListener2 implements SelectDialog.OnConfirmListener {

    public final FindCarLiteDeliverActivity activity;

    public CargoRightsSelectListener2(FindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object cargoRights, int position) {
        DictionaryInfo info = (DictionaryInfo) cargoRights;
        activity.mCargoRightsClickItemView.setContent(info.getSelectItemText());
        activity.goodsInfo.customerno = info.getSelectItemTextValue();
        activity.goodsInfo.hq = info.getSelectItemText();

        //重新选择货权，清空上次选中的派单方
        activity.mDispatcherClickItemView.setContent("");
        activity.goodsInfo.dispatcheruserid = "";

        // Runs last, when goodsInfo already holds the new customerno and an empty
        // dispatcheruserid.
        activity.loadCustomerInfo();
        AppUtils.log("SelectedCargoRight", info.getSelectItemText() + "----" + info.getSelectItemTextValue());
    }
}
