/*
 * Closes the invoice popup window held by the car-search audit screen when the bound view is
 * tapped, and changes no invoice state.
 */
package app.deliver.findcar.listener;

import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.CarSearchAuditActivity;

/**
 * 关闭发票弹窗的监听器
 */
public class DismissDialogClickListener implements View.OnClickListener {

    private final CarSearchAuditActivity activity;
    public DismissDialogClickListener(CarSearchAuditActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.fapiaoPopupWindow.dismiss();
    }
}
