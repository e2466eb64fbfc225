/*
 * When an entry is confirmed in the type select dialog, its name is shown in civ_liexing. Its name
 * and num are copied onto the activity's quotationItem as type name and type value. The entity
 * must be a DictionaryInfo.
 */
package app.ui.listener;

import app.ui.dialog.SelectDialog;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.PaiHaoActivity;

public class PaiHaoTypeSelectListener implements SelectDialog.OnConfirmListener {
    public final PaiHaoActivity activity;

    public PaiHaoTypeSelectListener(PaiHaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object entity, int type) {
        DictionaryInfo dictionaryInfo = (DictionaryInfo) entity;
        activity.civ_liexing.setContent(dictionaryInfo.name);
        activity.quotationItem.setTypename(dictionaryInfo.name);
        activity.quotationItem.setType(dictionaryInfo.num);
    }
}
