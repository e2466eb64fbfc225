/*
 * Handles the reply to a request from FindCarTuiSongActivity. Code 20000 refreshes the order list
 * and closes the screen, while an error toasts the exception message.
 */
package app.ui.listener;

import app.storage.AppUtils;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.FindCarTuiSongActivity;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class FindCarCallback implements ResultCallback {
    
    private final FindCarTuiSongActivity activity;
    
    public FindCarCallback(FindCarTuiSongActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(Object result) {
        CommonResponse commonResponse = (CommonResponse) result;
        // Other codes neither toast nor close, so the screen stays as it is.
        if (commonResponse.getCode() == 20000) {
            AppUtils.postRefreshOrderList();
            activity.finish();
        }
    }
    
    @Override
    public void onError(ApiError.ApiException exception) {
        AppUtils.showToast(exception.message);
    }
}
