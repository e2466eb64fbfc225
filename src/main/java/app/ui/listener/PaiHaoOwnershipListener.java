/*
 * When an entry is confirmed in the ownership select dialog, its name is shown in civ_huanquan.
 * Its name and num are copied onto the activity's quotationItem as ownership name and value. The
 * entity must be a DictionaryInfo.
 */
package app.ui.listener;

import app.ui.dialog.SelectDialog;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.PaiHaoActivity;

public class PaiHaoOwnershipListener implements SelectDialog.OnConfirmListener {
    public final PaiHaoActivity activity;

    public PaiHaoOwnershipListener(PaiHaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object entity, int type) {
        DictionaryInfo dictionaryInfo = (DictionaryInfo) entity;
        activity.civ_huanquan.setContent(dictionaryInfo.name);
        activity.quotationItem.setOwnershipname(dictionaryInfo.name);
        activity.quotationItem.setOwnership(dictionaryInfo.num);
    }
}
