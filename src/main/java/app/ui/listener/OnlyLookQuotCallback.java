/*
 * Handles the reply that brings goods-rights options for the quote list. On code 20000 the data is
 * cast to a list of DictionaryInfo, and a non-empty list is handed to the activity's selection
 * dialog.
 */
package app.ui.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.OnlyLookQuotListActivity;

import java.util.List;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;

public class OnlyLookQuotCallback implements ResultCallback {
    private final OnlyLookQuotListActivity activity;

    public OnlyLookQuotCallback(OnlyLookQuotListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<Object> response = (CommonResponse<Object>) data;
        // A non-20000 code and a null or empty list both end silently with no toast; only request
        // errors show a message.
        if (response.getCode() == 20000) {
            List<DictionaryInfo> mList = (List<DictionaryInfo>) response.getData();
            if (mList != null && mList.size() > 0) {
                OnlyLookQuotListActivity.showGoodsRightsDialog(this.activity, mList);
            }
        }
    }

    @Override
    public void onError(ApiError.ApiException ex) {
        AppUtils.showToast(ex.message);
    }
}
