/*
 * Handles the server reply to an audit submission from CarSearchAuditActivity. On code 20000 it
 * posts an order-list refresh event on the default EventBus and then finishes the activity. Any
 * other code, or an API error, shows the message as a toast and leaves the screen open.
 */
package app.deliver.findcar.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.CarSearchAuditActivity;

import app.goods.form.EventType;
import app.region.EventMessage;
import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import org.greenrobot.eventbus.EventBus;

public class AuditSubmitCallback implements ResultCallback {

    public final CarSearchAuditActivity activity;

    public AuditSubmitCallback(CarSearchAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse commonResponse = (CommonResponse) data;
        if (commonResponse.getCode() == 20000) {
            EventBus eventBus = EventBus.getDefault();
            // The event type is the enum ordinal with no payload, so reordering EventType
            // constants changes the number that subscribers must match.
            eventBus.post(new EventMessage(EventType.EVENT_REFRESH_ORDER_LIST.ordinal(), null, null));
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
