package app.ui.listener;

import app.goods.form.EventType;
import app.region.RegionRecord;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import base.util.CommonUtils;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.AddQuotationDetailActivity;

public class AddQuotationCallback implements ResultCallback {
    public final AddQuotationDetailActivity activity;

    public AddQuotationCallback(AddQuotationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        CommonResponse response = (CommonResponse) object;
        // On success the user sees a toast, RegionRecord(20, null, null) is handed to the object
        // from k.b.a.c_2.b(), and then the screen closes. Any other code shows the server message
        // and keeps the screen open.
        if (response.getCode() == 20000) {
            CommonUtils.showToast("添加成功");
            k.b.a.c_2 eventBus = k.b.a.c_2.b();
            EventType eventType = EventType.EVENT_REFRESH_BAOJIA_LIST;
            eventBus.a(new RegionRecord(20, null, null));
            activity.finish();
        } else {
            CommonUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        CommonUtils.showToast(e.message);
    }
}
