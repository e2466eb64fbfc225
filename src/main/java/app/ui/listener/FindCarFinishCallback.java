/*
 * Handles a network reply for FindCarOnlyLookActivity: code 20000 counts as success, posts an
 * order-list refresh event on the default EventBus and closes the activity; any other code or an
 * API error shows the server's message as a toast.
 */
package app.ui.listener;

import app.goods.form.EventType;
import app.region.EventMessage;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.FindCarOnlyLookActivity;
import org.greenrobot.eventbus.EventBus;

public class FindCarFinishCallback implements ResultCallback {
    private final FindCarOnlyLookActivity activity;

    public FindCarFinishCallback(FindCarOnlyLookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        if (response.getCode() == 20000) {
            EventBus eventBus = EventBus.getDefault();
            // The event carries only the EventType ordinal with both payload arguments null, so
            // subscribers can tell it apart only by that ordinal.
            eventBus.post(new EventMessage(EventType.EVENT_REFRESH_ORDER_LIST.ordinal(), null, null));
            activity.finish();
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }

}
