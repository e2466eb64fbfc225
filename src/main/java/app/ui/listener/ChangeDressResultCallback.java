/*
 * Handles the server reply for SelectDressXuanActivity with the same steps as ChangeDressCallback.
 * Code 20000 refreshes the order list, finishes the activity and toasts success, while an error
 * toasts the exception text.
 */
package app.ui.listener;

import android.widget.Toast;

import app.storage.AppUtils;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.SelectDressXuanActivity;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

/**
 * 修改结果回调
 */
public class ChangeDressResultCallback implements ResultCallback {
    
    private final SelectDressXuanActivity activity;
    
    public ChangeDressResultCallback(SelectDressXuanActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(Object result) {
        CommonResponse commonResponse = (CommonResponse) result;
        // Codes other than 20000 are dropped silently, and the user stays on the screen with no
        // message.
        if (commonResponse.getCode() == 20000) {
            AppUtils.postRefreshOrderList();
            activity.finish();
            Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public void onError(ApiError.ApiException exception) {
        // The toast uses the exception's toString rather than its message field, so its text is
        // whatever that method builds.
        Toast.makeText(activity, exception.toString(), Toast.LENGTH_SHORT).show();
    }
}
