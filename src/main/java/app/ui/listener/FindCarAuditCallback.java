/*
 * On a 20000 reply, serializes the activity's current examineInfo to JSON with Gson and passes it
 * to CarSearchAuditActivity under the key "toexamine". It then closes the current screen. Other
 * codes and request errors only show a toast.
 */
package app.ui.listener;

import android.os.Bundle;

import com.fenrario.common.CommonResponse;
import com.google.gson.Gson;
import com.lanbefen.consignor.mvp.ui.activity.FindCarTuiSongActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.CarSearchAuditActivity;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;

public class FindCarAuditCallback implements ResultCallback {
    private final FindCarTuiSongActivity activity;

    public FindCarAuditCallback(FindCarTuiSongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<Object> response = (CommonResponse<Object>) data;
        if (response.getCode() == 20000) {
            Gson gson = new Gson();
            // The object is read when the reply arrives, so edits made to examineInfo while the
            // request was in flight are included.
            String jsonStr = gson.toJson(this.activity.examineInfo);
            Bundle bundle = new Bundle();
            bundle.putString("toexamine", jsonStr);
            this.activity.startActivityWithExtras(CarSearchAuditActivity.class, bundle);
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
