/*
 * Applies a send-object choice on the edit find-car screen. Its text fills the send-object item
 * view, its value becomes goodsInfo.sentto, and the object detail layout is shown or hidden.
 */
package app.deliver.findcar.listener;

import android.view.View;

import app.ui.dialog.SelectDialog;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.EditFindCarLiteDeliverActivity;

/**
 * 找车业务，选择发送对象
 */
public class EditSendObjectSelectListener implements SelectDialog.OnConfirmListener {

    private final EditFindCarLiteDeliverActivity activity;

    public EditSendObjectSelectListener(EditFindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object selectedItem, int index) {
        DictionaryInfo item = (DictionaryInfo) selectedItem;
        activity.mSendObjectClickItemView.setContent(item.getSelectItemText());
        activity.goodsInfo.sentto = item.getSelectItemTextValue();
        // Visibility depends on the list position, not on the value: only the third entry (index
        // 2) shows the detail layout, and every other index hides it.
        if (index == 2) {
            activity.mObjectDetailLinearLayout.setVisibility(View.VISIBLE);
        } else {
            activity.mObjectDetailLinearLayout.setVisibility(View.GONE);
        }
    }
}
