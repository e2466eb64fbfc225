/*
 * Applies a send-object choice from the select dialog to LiteDeliverGoodsActivity, the same way
 * ChangeSendObjectListener does. The choice's text is shown and its value is stored in
 * goodsInfo.sentto. The object-detail layout is visible only for position 2.
 */
package app.deliver.findcar.listener;

import android.view.View;

import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.LiteDeliverGoodsActivity;

import app.ui.dialog.SelectDialog;

public class SendObjectSelectListener2  implements SelectDialog.OnConfirmListener {
    public final LiteDeliverGoodsActivity activity;

    public SendObjectSelectListener2(LiteDeliverGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object sendObject, int position) {
        DictionaryInfo info = (DictionaryInfo) sendObject;
        activity.mSendObjectClickItemView.setContent(info.getSelectItemText());
        activity.goodsInfo.sentto = info.getSelectItemTextValue();
        // Only position 2 shows the detail layout; every other position hides it, so moving off
        // that item removes the extra section.
        if (position == 2) {
            activity.mObjectDetailLinearLayout.setVisibility(View.VISIBLE);
        } else {
            activity.mObjectDetailLinearLayout.setVisibility(View.GONE);
        }
    }
}
