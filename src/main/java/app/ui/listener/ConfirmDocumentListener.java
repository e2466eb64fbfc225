/*
 * When a document confirmation succeeds, it shows a toast, asks the order list to refresh and
 * closes ConfirmDocumentActivity, in that order.
 */
package app.ui.listener;

import app.order.operate.SuccessCallback;
import app.storage.AppUtils;
import com.lanbefen.consignor.mvp.ui.activity.ConfirmDocumentActivity;

/**
 * 确认单据成功监听器
 */
public class ConfirmDocumentListener implements SuccessCallback {
    
    private final ConfirmDocumentActivity activity;
    
    public ConfirmDocumentListener(ConfirmDocumentActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess() {
        AppUtils.showToast("单据确认成功");
        AppUtils.postRefreshOrderList();
        activity.finish();
    }
}
