/*
 * Dismisses the LiteDeliverGoodsActivity popup window without changing any form state; popupWindow
 * must already be set when the click arrives.
 */
package app.deliver.findcar.listener;

import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.LiteDeliverGoodsActivity;

public class DialogDismissClickListener implements View.OnClickListener {

    public final LiteDeliverGoodsActivity activity;

    public DialogDismissClickListener(LiteDeliverGoodsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
    }
}
