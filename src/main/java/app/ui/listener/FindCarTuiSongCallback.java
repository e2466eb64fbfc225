package app.ui.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.FindCarTuiSongActivity;

import app.region.RegionRecord;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

/**
 * On code 20000 the order-list refresh event is posted before the screen finishes. Any other code
 * or an error leaves the screen open.
 */
public class FindCarTuiSongCallback implements ResultCallback {
    private final FindCarTuiSongActivity activity;

    public FindCarTuiSongCallback(FindCarTuiSongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<Object> response = (CommonResponse<Object>) data;
        if (response.getCode() == 20000) {
            // EventType.EVENT_REFRESH_ORDER_LIST
            k.b.a.c_2.b().a(new RegionRecord(7, null, null));
            this.activity.finish();
        } else {
            d.w.s.j(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError ex) {
        d.w.s.j(ex.message);
    }
}
