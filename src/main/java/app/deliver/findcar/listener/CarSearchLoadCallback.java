/*
 * Receives the result of loading send-object options for the car-search audit screen. On success
 * with a non-empty list it opens the send-object dialog. Otherwise it shows a toast with a fixed
 * message, the server message or the error message.
 */
package app.deliver.findcar.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.CarSearchAuditActivity;
import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import java.util.List;

/**
 * 找车业务，加载发送对象回调
 */
public class CarSearchLoadCallback implements ResultCallback {

    private final CarSearchAuditActivity activity;

    public CarSearchLoadCallback(CarSearchAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        CommonResponse dm = (CommonResponse) o;
        // The response can arrive after the screen has closed, so nothing is shown on a finishing
        // or destroyed activity.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dm.getCode() == 20000) {
            List list = (List) dm.getData();
            if (list != null && list.size() > 0) {
                CarSearchAuditActivity.showSendObjectDialog(activity, list);
            } else {
                AppUtils.showToast("未获取到发送对象信息");
            }
        } else {
            AppUtils.showToast(dm.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
