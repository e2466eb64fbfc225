/*
 * Turns a goods-type dictionary response into a picker on the step-two activity. When the activity
 * is alive, the code is 20000 and the list is non-empty, the list is passed to the static
 * showGoodsTypePicker.
 */
package deliverGoods.callback;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal.DeliverGoodsStepTwoActivity;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import java.util.List;

public class GoodsTypeLoadCallback implements ResultCallback {

    private final DeliverGoodsStepTwoActivity activity;

    public GoodsTypeLoadCallback(DeliverGoodsStepTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse commonResponse = (CommonResponse) data;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (commonResponse.getCode() == 20000) {
            // The cast is unchecked, so a list holding other element types fails only later, when
            // an element is read as DictionaryInfo.
            List<DictionaryInfo> infoList = (List<DictionaryInfo>) commonResponse.getData();
            // A null or empty list, or a code other than 20000, ends silently with no picker and
            // no toast.
            if (infoList != null && infoList.size() > 0) {
                DeliverGoodsStepTwoActivity.showGoodsTypePicker(activity, infoList);
            }
        }
    }

    @Override
    public void onError(ApiError.ApiException error) {
        AppUtils.showToast(error.message);
    }
}
