/*
 * Applies the chosen send target on FindCarLiteDeliverActivity. It shows the item's text in its
 * row, stores the value in goodsInfo.sentto, and then shows or hides the object-detail section.
 */
package app.deliver.findcar.listener;

import android.view.View;

import app.ui.dialog.SelectDialog;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.FindCarLiteDeliverActivity;

public class FindCarLiteSendObjectListener implements SelectDialog.OnConfirmListener {

    public final FindCarLiteDeliverActivity activity;

    public FindCarLiteSendObjectListener(FindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object object, int position) {
        DictionaryInfo dictionaryInfo = (DictionaryInfo) object;
        activity.mSendObjectClickItemView.setContent(dictionaryInfo.getSelectItemText());
        activity.goodsInfo.sentto = dictionaryInfo.getSelectItemTextValue();
        // The detail section is shown only for the item at position 2; every other position hides
        // it with GONE, so it takes no layout space.
        if (position == 2) {
            activity.mObjectDetailLinearLayout.setVisibility(View.VISIBLE);
        } else {
            activity.mObjectDetailLinearLayout.setVisibility(View.GONE);
        }
    }
}
