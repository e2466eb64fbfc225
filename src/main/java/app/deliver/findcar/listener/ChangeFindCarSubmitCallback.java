/*
 * Receives the result of the ChangeFindCarActivity submission. A response code of 20000 hands
 * control back to the activity's onPublishSuccess. Any other code shows the server's message as a
 * toast, and a request error shows the exception message.
 */
package app.deliver.findcar.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.ChangeFindCarActivity;
import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class ChangeFindCarSubmitCallback implements ResultCallback {

    public final ChangeFindCarActivity activity;

    public ChangeFindCarSubmitCallback(ChangeFindCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse response = (CommonResponse) data;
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
