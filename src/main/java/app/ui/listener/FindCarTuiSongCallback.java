/*
 * Handles the reply to a push request from the find-car screen. Code 20000 posts an order-list
 * refresh event on the default EventBus and closes the activity. Other codes and request errors
 * show a toast and leave the activity open.
 */
package app.ui.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.FindCarTuiSongActivity;

import app.region.EventMessage;
import app.goods.form.EventType;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;
import org.greenrobot.eventbus.EventBus;

public class FindCarTuiSongCallback implements ResultCallback {
    private final FindCarTuiSongActivity activity;

    public FindCarTuiSongCallback(FindCarTuiSongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<Object> response = (CommonResponse<Object>) data;
        if (response.getCode() == 20000) {
            // The event carries only the enum's ordinal, so its meaning depends on the declared
            // order of the EventType constants.
            EventBus.getDefault().post(new EventMessage(EventType.EVENT_REFRESH_ORDER_LIST.ordinal(), null, null));
            this.activity.finish();
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException ex) {
        AppUtils.showToast(ex.message);
    }
}
