/*
 * Handles the goods-rights reply for OnlyLookQuotListTwoActivity. A 20000 reply with a non-empty
 * DictionaryInfo list opens that activity's selection dialog.
 */
package app.ui.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.OnlyLookQuotListTwoActivity;

import java.util.List;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;

public class OnlyLookQuotTwoCallback implements ResultCallback {
    private final OnlyLookQuotListTwoActivity activity;

    public OnlyLookQuotTwoCallback(OnlyLookQuotListTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The generic cast is unchecked, so a wrong element type would only fail later, where the
        // items are read.
        CommonResponse<List<DictionaryInfo>> response =
                (CommonResponse<List<DictionaryInfo>>) data;
        // Other codes and a null or empty list do nothing; only a failed request shows a toast.
        if (response.getCode() == 20000) {
            List<DictionaryInfo> mList = response.getData();
            if (mList != null && mList.size() > 0) {
                OnlyLookQuotListTwoActivity.showGoodsRightsDialog(this.activity, mList);
            }
        }
    }

    @Override
    public void onError(ApiError.ApiException ex) {
        AppUtils.showToast(ex.message);
    }
}
