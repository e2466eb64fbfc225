/*
 * Receives the reply for loading a quotation on the add-quotation screen. With code 20000 the
 * payload is stored as the activity's quotationRecords and fillViews() shows it. Any other code
 * shows the server message as a toast, as do request errors.
 */
package app.ui.listener;

import app.storage.AppUtils;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.QuotationListBean;
import com.lanbefen.consignor.mvp.ui.activity.AddQuotationDetailActivity;

public class AddQuotationLoadCallback implements ResultCallback {
    public final AddQuotationDetailActivity activity;

    public AddQuotationLoadCallback(AddQuotationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        CommonResponse response = (CommonResponse) object;
        // The reply can arrive after the screen closed, so it is dropped here rather than touching
        // a finishing or destroyed activity.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (response.getCode() == 20000) {
            activity.quotationRecords = (QuotationListBean.QuotationRecords) response.getData();
            activity.fillViews();
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
