/*
 * Handles the server reply to a request sent from SelectDressXuanActivity. A response with code
 * 20000 refreshes the order list, closes the activity and shows a short success toast. A network
 * or API error shows the exception text as a toast.
 */
package app.ui.listener;

import android.widget.Toast;

import app.storage.AppUtils;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.SelectDressXuanActivity;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

/**
 * 修改提交回调
 */
public class ChangeDressCallback implements ResultCallback {
    
    private final SelectDressXuanActivity activity;
    
    public ChangeDressCallback(SelectDressXuanActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(Object result) {
        // The result is cast without a check, so a result that is not a CommonResponse throws
        // ClassCastException here.
        CommonResponse commonResponse = (CommonResponse) result;
        // Any other code falls through with no toast and leaves the screen open.
        if (commonResponse.getCode() == 20000) {
            AppUtils.postRefreshOrderList();
            activity.finish();
            Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public void onError(ApiError.ApiException exception) {
        Toast.makeText(activity, exception.toString(), Toast.LENGTH_SHORT).show();
    }
}
