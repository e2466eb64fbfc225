/*
 * Handles the reply to deleting a quotation from QuotationListActivity. Code 20000 toasts success
 * and removes the row from the list adapter. Any other code, or an error, toasts the server or
 * exception message.
 */
package app.ui.listener;

import app.storage.AppUtils;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.QuotationListActivity;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class QuotationDeleteCallback implements ResultCallback {
    
    private final QuotationListActivity activity;
    private final int position;
    
    public QuotationDeleteCallback(QuotationListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
    
    @Override
    public void onSuccess(Object result) {
        CommonResponse commonResponse = (CommonResponse) result;
        if (commonResponse.getCode() == 20000) {
            AppUtils.showToast("删除成功");
            // The row is removed by the position captured at construction, so the adapter must
            // still hold the same item at that index.
            activity.adapter.removeItem(position);
        } else {
            AppUtils.showToast(commonResponse.getMsg());
        }
    }
    
    @Override
    public void onError(ApiError.ApiException exception) {
        AppUtils.showToast(exception.message);
    }
}
