/*
 * Applies a send-object choice from the select dialog to ChangeFindCarActivity. The text is shown
 * in the send-object item and the value is stored in goodsInfo.sentto. The object-detail layout is
 * shown only for the item at position 2.
 */
package app.deliver.findcar.listener;

import android.view.View;

import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.ChangeFindCarActivity;

import app.ui.dialog.SelectDialog;

public class ChangeSendObjectListener implements SelectDialog.OnConfirmListener {
    public final ChangeFindCarActivity activity;

    public ChangeSendObjectListener(ChangeFindCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object sendObject, int position) {
        DictionaryInfo info = (DictionaryInfo) sendObject;
        activity.mSendObjectClickItemView.setContent(info.getSelectItemText());
        activity.goodsInfo.sentto = info.getSelectItemTextValue();
        // Visibility depends on list position, not on the stored value, so it follows the dialog's
        // item order; positions 0 and 1, for example, hide the layout.
        if (position == 2) {
            activity.mObjectDetailLinearLayout.setVisibility(View.VISIBLE);
        } else {
            activity.mObjectDetailLinearLayout.setVisibility(View.GONE);
        }
    }
}
