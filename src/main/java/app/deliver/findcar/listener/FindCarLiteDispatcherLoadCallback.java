/*
 * Handles the dispatcher list request for FindCarLiteDeliverActivity. A non-empty list with
 * response code 20000 opens the activity's static selection dialog with that list. An empty or
 * null list, any other code, or a request error each end in a toast instead.
 */
package app.deliver.findcar.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.DispatcherInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.FindCarLiteDeliverActivity;
import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import java.util.List;

public class FindCarLiteDispatcherLoadCallback implements ResultCallback {

    public final FindCarLiteDeliverActivity activity;

    public FindCarLiteDispatcherLoadCallback(FindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<List<DispatcherInfo>> response = (CommonResponse<List<DispatcherInfo>>) data;
        // If the screen is finishing or already destroyed, the response is dropped, so no dialog
        // or toast is raised for a closing activity.
        if (activity.isFinishing() || activity.isDestroyed()) {
        } else {
            if (response.getCode() == 20000) {
                List<DispatcherInfo> dispatcherInfoList = response.getData();
                if (dispatcherInfoList != null && dispatcherInfoList.size() > 0) {
                    FindCarLiteDeliverActivity.showSalesManDialog(activity, dispatcherInfoList);
                } else {
                    AppUtils.showToast("未获取到发送对象信息");
                }
            } else {
                AppUtils.showToast(response.getMsg());
            }
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
