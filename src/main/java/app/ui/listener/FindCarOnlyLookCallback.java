/*
 * Handles the reply to an action on the find-car screen. On code 20000 it posts an order-list
 * refresh through AppUtils and closes the screen.
 */
package app.ui.listener;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.FindCarOnlyLookActivity;

public class FindCarOnlyLookCallback implements ResultCallback {
    public final FindCarOnlyLookActivity activity;

    public FindCarOnlyLookCallback(FindCarOnlyLookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        CommonResponse response = (CommonResponse) object;
        // Any other code leaves the screen open and shows nothing. Only request errors show a
        // toast.
        if (response.getCode() == 20000) {
            AppUtils.postRefreshOrderList();
            activity.finish();
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
