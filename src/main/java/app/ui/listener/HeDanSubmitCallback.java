/*
 * Finishes a submit from an HeDanDetailActivity. Code 20000 shows a fixed toast and then finishes
 * the activity. Any other code, or an error, toasts the server or exception message and leaves the
 * activity open.
 */
package app.ui.listener;

import app.storage.AppUtils;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.HeDanDetailActivity;

public class HeDanSubmitCallback implements ResultCallback {

    public final HeDanDetailActivity activity;

    public HeDanSubmitCallback(HeDanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        CommonResponse data = (CommonResponse) response;
        if (data.getCode() == 20000) {
            AppUtils.showToast("提交成功");
            activity.finish();
        } else {
            AppUtils.showToast(data.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        AppUtils.showToast(exception.message);
    }
}
