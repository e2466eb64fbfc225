/*
 * Confirms the invoice popup on the car-search audit screen. The amount section is shown when
 * hasFapiao is true and hidden otherwise, the amount text is cleared in both cases, and the popup
 * is then closed.
 */
package app.deliver.findcar.listener;

import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.CarSearchAuditActivity;

/**
 * 发票确定监听器
 */
public class InvoiceConfirmClickListener implements View.OnClickListener {

    private final CarSearchAuditActivity activity;

    public InvoiceConfirmClickListener(CarSearchAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // hasFapiao is set to true by BelongAreaOneClickListener and to false by
        // BelongAreaTwoClickListener.
        if (activity.hasFapiao) {
            activity.fapiao_jine_body.setVisibility(View.VISIBLE);
            activity.fapioa_item_contentEditText.setText("");
        } else {
            activity.fapiao_jine_body.setVisibility(View.GONE);
            activity.fapioa_item_contentEditText.setText("");
        }
        activity.fapiaoPopupWindow.dismiss();
    }
}
