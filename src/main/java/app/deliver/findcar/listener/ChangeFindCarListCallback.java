/*
 * Receives the reply to the send-object list request on the change-find-car screen. When the list
 * has entries, it opens the picker through the activity's static showSendObjectDialog. Other
 * outcomes are shown as toasts.
 */
package app.deliver.findcar.listener;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.ChangeFindCarActivity;

import java.util.List;
import app.storage.AppUtils;

/**
 * 变更找车时发送对象列表请求回调
 */
public class ChangeFindCarListCallback implements ResultCallback {

    public final ChangeFindCarActivity activity;

    public ChangeFindCarListCallback(ChangeFindCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {

        // Results that arrive after the screen has started closing are dropped, because a dialog
        // should not be opened on a closing screen.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        CommonResponse response = (CommonResponse) result;
        if (response.getCode() == 20000) {

            List sendObjectList = (List) response.getData();
            // Both a null list and a list of size 0 fall through to the toast, so the dialog opens
            // only with at least one entry.
            if (sendObjectList != null && sendObjectList.size() > 0) {
                ChangeFindCarActivity.showSendObjectDialog(activity, sendObjectList);
            } else {
                AppUtils.showToast("未获取到发送对象信息");
            }
        } else {
            AppUtils.showToast(response.getMsg());
        }

    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }

}
