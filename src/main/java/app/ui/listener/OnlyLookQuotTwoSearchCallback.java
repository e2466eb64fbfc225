/*
 * Puts the display text of the item confirmed in the selection dialog into the second quote list's
 * goods-rights search field. The position is ignored.
 */
package app.ui.listener;

import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.OnlyLookQuotListTwoActivity;

import app.ui.dialog.SelectDialog;

public class OnlyLookQuotTwoSearchCallback implements SelectDialog.OnConfirmListener<DictionaryInfo> {
    private final OnlyLookQuotListTwoActivity activity;

    public OnlyLookQuotTwoSearchCallback(OnlyLookQuotListTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(DictionaryInfo item, int position) {
        this.activity.layout_search_huoquan.setText(item.getSelectItemText());
    }
}
