/*
 * Handles a cargo-rights pick on the edit-find-car screen. The item's value becomes
 * goodsInfo.customerno, and its text becomes both the shown content and goodsInfo.hq. Any
 * dispatcher already chosen is cleared, and the activity reloads its dispatchers.
 */
package app.deliver.findcar.listener;

import app.ui.dialog.SelectDialog;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.EditFindCarLiteDeliverActivity;
import app.storage.AppUtils;

/**
 * 编辑找车时货权选择回调
 */
public class EditFindCarCargoRightsSelectListener implements SelectDialog.OnConfirmListener {

    public final EditFindCarLiteDeliverActivity activity;

    public EditFindCarCargoRightsSelectListener(EditFindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object item, int position) {
        DictionaryInfo info = (DictionaryInfo) item;
        activity.mCargoRightsClickItemView.setContent(info.getSelectItemText());
        activity.goodsInfo.customerno = info.getSelectItemTextValue();
        activity.goodsInfo.hq = info.getSelectItemText();

        //reset dispatcher
        activity.mDispatcherClickItemView.setContent("");
        // The shown dispatcher and its id are both emptied before loadDispatchers runs, so a
        // dispatcher picked under the old cargo right is not kept with the new one.
        activity.goodsInfo.dispatcheruserid = "";

        activity.loadDispatchers();

        AppUtils.log("SelectedCargoRight", info.getSelectItemText() + "----" + info.getSelectItemTextValue());
    }

}
