/*
 * Applies a confirmed send-object choice on the step-four activity. It stores the choice's value
 * in goodsInfo.sentto and shows or hides the object detail layout based on the chosen position.
 */
package deliverGoods.callback;

import android.view.View;

import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal.DeliverGoodsStepFourActivity;

import app.ui.dialog.SelectDialog;

public class SendObjectSelectListener implements SelectDialog.OnConfirmListener {

    private final DeliverGoodsStepFourActivity activity;

    public SendObjectSelectListener(DeliverGoodsStepFourActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object data, int position) {
        DictionaryInfo info = (DictionaryInfo) data;
        activity.mSendObjectClickItemView.setContent(info.getSelectItemText());
        activity.goodsInfo.sentto = info.getSelectItemTextValue();
        // the object details are only shown for the third option
        if (position == 2) {
            activity.mObjectDetailLinearLayout.setVisibility(View.VISIBLE);
        } else {
            activity.mObjectDetailLinearLayout.setVisibility(View.GONE);
        }
    }
}
