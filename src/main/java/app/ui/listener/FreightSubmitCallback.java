/*
 * Handles the server reply to a freight submission. Code 20000 refreshes the order list, closes
 * this screen and the open OrderDetailActivity, and then opens the detail screen again with type 3
 * and the current orderInfo. Any other code, or an error, is shown as a toast.
 */
package app.ui.listener;

import android.os.Bundle;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.FreightActivity;
import com.lanbefen.consignor.mvp.ui.activity.OrderDetailActivity;

import app.prefs.ActivityStack;
import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class FreightSubmitCallback implements ResultCallback {
    public final FreightActivity activity;

    public FreightSubmitCallback(FreightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        CommonResponse response = (CommonResponse) object;
        if (response.getCode() == 20000) {
            AppUtils.postRefreshOrderList();
            // finish() only schedules the close, so the activity's orderInfo and
            // startActivityWithExtras can still be used on the lines after it.
            activity.finish();
            ActivityStack.getInstance().finishActivity(OrderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            bundle.putParcelable("orderInfo", activity.orderInfo);
            activity.startActivityWithExtras(OrderDetailActivity.class, bundle);
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        AppUtils.showToast(exception.message);
    }
}
