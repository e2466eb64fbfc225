/*
 * Handles a network reply for PaiHaoActivity: on code 20000 it posts EVENT_REFRESH_BAOJIA_LIST on
 * the default EventBus, shows a fixed success toast and closes the activity; other codes and API
 * errors show the server message.
 */
package app.ui.listener;

import app.goods.form.EventType;
import app.region.EventMessage;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.PaiHaoActivity;
import org.greenrobot.eventbus.EventBus;

public class PaiHaoResponseCallback implements ResultCallback {
    private final PaiHaoActivity activity;

    public PaiHaoResponseCallback(PaiHaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        // The finishing or destroyed check comes first, so a reply arriving after the screen
        // closed neither toasts, posts an event nor calls finish again.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        if (response.getCode() == 20000) {
            EventBus eventBus = EventBus.getDefault();
            eventBus.post(new EventMessage(EventType.EVENT_REFRESH_BAOJIA_LIST.ordinal(), null, null));
            AppUtils.showToast("\u6dfb\u52a0\u6210\u529f");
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
