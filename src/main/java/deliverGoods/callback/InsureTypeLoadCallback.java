/*
 * Loads insurance types for the step-four activity and shows them in a picker through
 * showInsureTypePicker. The activity must still be alive. A 20000 code with a non-empty list opens
 * the picker, and a null or empty list shows a fixed toast. Any other code, or a request error,
 * shows the returned message.
 */
package deliverGoods.callback;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.insure.InsureTypeInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal.DeliverGoodsStepFourActivity;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import java.util.List;

public class InsureTypeLoadCallback implements ResultCallback {

    private final DeliverGoodsStepFourActivity activity;

    public InsureTypeLoadCallback(DeliverGoodsStepFourActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse commonResponse = (CommonResponse) data;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (commonResponse.getCode() == 20000) {
            List<InsureTypeInfo> infoList;
            // The data is cast without checking its element type, so a mismatched payload fails
            // only when an item is used as InsureTypeInfo.
            infoList = (List<InsureTypeInfo>) commonResponse.getData();
            if (infoList != null && infoList.size() > 0) {
                DeliverGoodsStepFourActivity.showInsureTypePicker(activity, infoList);
            } else {
                AppUtils.showToast("\u672a\u83b7\u53d6\u5230\u6295\u4fdd\u7c7b\u578b\u4fe1\u606f");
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
