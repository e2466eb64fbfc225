/*
 * Handles the response to submitting the edited find-car form. Code 20000 hands control to the
 * activity's onPublishSuccess. Any other code shows the server message, and a request error shows
 * the exception message as a toast.
 */
package app.deliver.findcar.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.EditFindCarLiteDeliverActivity;
import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

/**
 * 提交成功回调，找车业务
 */
public class EditFindCarSubmitCallback implements ResultCallback {

    private final EditFindCarLiteDeliverActivity activity;
    public EditFindCarSubmitCallback(EditFindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(Object o) {
        CommonResponse dm = (CommonResponse) o;
        if (dm.getCode() == 20000) {
            activity.onPublishSuccess();
        } else {
            AppUtils.showToast(dm.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
