/*
 * Handles the today-order statistics reply for StatisticsDataActivity: on code 20000 the payload
 * is cast to a raw List and passed to the activity's static updateTodayOrderViews; otherwise the
 * server message or the exception message is shown as a toast.
 */
package app.ui.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.StatisticsDataActivity;

import java.util.List;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class StatisticsDataCallback implements ResultCallback {
    private final StatisticsDataActivity activity;

    public StatisticsDataCallback(StatisticsDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        if (response.getCode() == 20000) {
            List data = (List) response.getData();
            StatisticsDataActivity.updateTodayOrderViews(activity, data);
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        AppUtils.showToast(exception.message);
    }

}
