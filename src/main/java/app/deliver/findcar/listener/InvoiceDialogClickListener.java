/*
 * Closes the LiteDeliverGoodsActivity popup after clearing the invoice amount text. The invoice
 * amount section is shown when isSyncing is true and hidden otherwise.
 */
package app.deliver.findcar.listener;

import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.LiteDeliverGoodsActivity;

public class InvoiceDialogClickListener implements View.OnClickListener {

    public final LiteDeliverGoodsActivity activity;


    public InvoiceDialogClickListener(LiteDeliverGoodsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // isSyncing is set by the belong-area yes/no listeners, so the section follows the last
        // belong-area choice.
        if(activity.isSyncing){
            activity.fapiao_jine_body.setVisibility(View.VISIBLE);
            activity.fapioa_item_contentEditText.setText("");
        }else{
            activity.fapiao_jine_body.setVisibility(View.GONE);
            activity.fapioa_item_contentEditText.setText("");
        }
        // Dismissed on both branches, after visibility and text are updated.
        activity.popupWindow.dismiss();
    }

}
