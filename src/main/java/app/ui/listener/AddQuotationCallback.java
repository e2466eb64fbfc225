package app.ui.listener;

import app.storage.AppUtils;

import app.goods.form.EventType;
import app.region.EventMessage;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.AddQuotationDetailActivity;
import org.greenrobot.eventbus.EventBus;

public class AddQuotationCallback implements ResultCallback {
    public final AddQuotationDetailActivity activity;

    public AddQuotationCallback(AddQuotationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        CommonResponse response = (CommonResponse) object;
        // On success the user sees a toast, the EVENT_REFRESH_BAOJIA_LIST event is handed to the object
        // from EventBus.getDefault(), and then the screen closes. Any other code shows the server message
        // and keeps the screen open.
        if (response.getCode() == 20000) {
            AppUtils.showToast("添加成功");
            EventBus eventBus = EventBus.getDefault();
            eventBus.post(new EventMessage(EventType.EVENT_REFRESH_BAOJIA_LIST.ordinal(), null, null));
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
