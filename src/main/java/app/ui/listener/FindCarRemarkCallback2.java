/*
 * Applies a remark only after the server accepts it. On code 20000 the remark given at
 * construction is written into the activity's examineInfo and shown in the remark text view. On
 * failure the local data stays unchanged and a toast shows the reason.
 */
package app.ui.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.FindCarTuiSongActivity;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;

public class FindCarRemarkCallback2 implements ResultCallback {
    private final FindCarTuiSongActivity activity;
    private final String remark;

    public FindCarRemarkCallback2(FindCarTuiSongActivity activity, String remark) {
        this.activity = activity;
        this.remark = remark;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<Object> response = (CommonResponse<Object>) data;
        if (response.getCode() == 20000) {
            AppUtils.showToast("添加备注成功");
            this.activity.examineInfo.verifymessage = this.remark;
            // Reads back the field just set, so the view always shows what examineInfo now holds.
            this.activity.tvQitaText.setText(this.activity.examineInfo.verifymessage);
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException ex) {
        AppUtils.showToast(ex.message);
    }
}
