/*
 * Loads the send-object options for the step-four activity and opens them in a picker through
 * showSendObjectPicker. Nothing happens once the activity is finishing or destroyed. On code 20000
 * a non-empty list opens the picker and a null or empty one shows a fixed toast, while other codes
 * and request errors show the returned message.
 */
package deliverGoods.callback;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal.DeliverGoodsStepFourActivity;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import java.util.List;

public class SendObjectLoadCallback implements ResultCallback {

    private final DeliverGoodsStepFourActivity activity;

    public SendObjectLoadCallback(DeliverGoodsStepFourActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse commonResponse = (CommonResponse) data;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (commonResponse.getCode() == 20000) {
            List<DictionaryInfo> infoList;
            // The unchecked cast does not verify element types; a wrong element type surfaces only
            // when an item is used as DictionaryInfo.
            infoList = (List<DictionaryInfo>) commonResponse.getData();
            if (infoList != null && infoList.size() > 0) {
                DeliverGoodsStepFourActivity.showSendObjectPicker(activity, infoList);
            } else {
                AppUtils.showToast("\u672a\u83b7\u53d6\u5230\u53d1\u9001\u5bf9\u8c61\u4fe1\u606f");
            }
        } else {
            AppUtils.showToast(commonResponse.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException error) {
        AppUtils.showToast(error.message);
    }
}
