/*
 * Handles the reply to a feedback submission. Code 20000 shows a success toast and closes the
 * screen. Any other code shows the server message and keeps the screen open. A request error shows
 * the exception message.
 */
package app.ui.listener;

import app.storage.AppUtils;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.FeedBackActivity;

public class FeedBackResultCallback implements ResultCallback {
    public final FeedBackActivity activity;

    public FeedBackResultCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        CommonResponse commonResponse = (CommonResponse) object;
        if (commonResponse.getCode() == 20000) {
            AppUtils.showToast("提交成功");
            activity.finish();
        } else {
            AppUtils.showToast(commonResponse.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
