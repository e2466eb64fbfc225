/*
 * Removes one row from an HeDanDetailActivity once the server confirms the delete. On code 20000
 * the entry at the stored position is removed from activity.details, and the shorter list is shown
 * again. Other codes and errors only toast their message.
 */
package app.ui.listener;

import app.storage.AppUtils;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.HeDanDetailActivity;

public class HeDanDeleteCallback implements ResultCallback {

    public final HeDanDetailActivity activity;
    public final int position;

    public HeDanDeleteCallback(HeDanDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Object response) {
        CommonResponse data = (CommonResponse) response;
        if (data.getCode() == 20000) {
            // position must still index the same list when the reply arrives; remove(int) throws
            // if it is out of range.
            activity.details.remove(position);
            activity.showDetails(activity.details);
        } else {
            AppUtils.showToast(data.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        AppUtils.showToast(exception.message);
    }
}
