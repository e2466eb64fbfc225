/*
 * Applies a confirmed cargo-rights choice on ChangeFindCarActivity. The item's value becomes
 * goodsInfo.customerno, and its text becomes both goodsInfo.hq and the row's label. It then clears
 * the dispatcher choice, asks the activity to reload customer info, and logs the text and value
 * pair.
 */
package app.deliver.findcar.listener;

import app.ui.dialog.SelectDialog;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.ChangeFindCarActivity;
import app.storage.AppUtils;

public class ChangeFindCarCargoRightsListener implements SelectDialog.OnConfirmListener {

    public final ChangeFindCarActivity activity;

    public ChangeFindCarCargoRightsListener(ChangeFindCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object object, int position) {
        DictionaryInfo dictionaryInfo = (DictionaryInfo) object;
        activity.mCargoRightsClickItemView.setContent(dictionaryInfo.getSelectItemText());
        activity.goodsInfo.customerno = dictionaryInfo.getSelectItemTextValue();
        activity.goodsInfo.hq = dictionaryInfo.getSelectItemText();
        // The dispatcher row and id are emptied before the reload, so a dispatcher chosen under
        // the previous cargo right is not kept.
        activity.mDispatcherClickItemView.setContent("");
        activity.goodsInfo.dispatcheruserid = "";
        activity.loadCustomerInfo();
        AppUtils.log("SelectedCargoRight", (dictionaryInfo.getSelectItemText() + "----" + dictionaryInfo.getSelectItemTextValue()));
    }
}
