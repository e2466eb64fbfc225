/*
 * When an item is confirmed in the selection dialog, writes its display text into the quote list's
 * goods-rights search field; the position argument is not used.
 */
package app.ui.listener;

import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.OnlyLookQuotListActivity;

import app.ui.dialog.SelectDialog;

public class OnlyLookQuotSearchCallback implements SelectDialog.OnConfirmListener<DictionaryInfo> {
    private final OnlyLookQuotListActivity activity;

    public OnlyLookQuotSearchCallback(OnlyLookQuotListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(DictionaryInfo item, int position) {
        this.activity.layout_search_huoquan.setText(item.getSelectItemText());
    }
}
