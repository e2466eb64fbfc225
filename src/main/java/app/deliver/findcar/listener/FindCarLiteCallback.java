/*
 * Handles the reply to the find-car publish request. A response code of 20000 hands control to the
 * activity's onPublishSuccess. Any other code shows the server message as a toast, and a failed
 * call shows the error message.
 */
package app.deliver.findcar.listener;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.FindCarLiteDeliverActivity;
import app.storage.AppUtils;

/**
 * 发送找车请求回调
 */
public class FindCarLiteCallback implements ResultCallback {

    public final FindCarLiteDeliverActivity activity;

    public FindCarLiteCallback(FindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {

        CommonResponse response = (CommonResponse) result;
        if (response.getCode() == 20000) {
            activity.onPublishSuccess();
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }


}
