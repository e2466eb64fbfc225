/*
 * Handles the reply to the request FindCarRemarkListener sends, holding the exact remark text that
 * was submitted so a successful reply can show it without another request.
 */
package app.ui.listener;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.FindCarOnlyLookActivity;

public class FindCarRemarkCallback implements ResultCallback {
    private final FindCarOnlyLookActivity activity;
    private final String remark;

    public FindCarRemarkCallback(FindCarOnlyLookActivity activity, String remark) {
        this.activity = activity;
        this.remark = remark;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        if (response.getCode() == 20000) {
            AppUtils.showToast("\u6dfb\u52a0\u5907\u6ce8\u6210\u529f");
            // On code 20000 the same remark string is written both to carInfo.verifymessage and to
            // tvQitaText, keeping model and screen in step; other codes change neither.
            activity.carInfo.verifymessage = remark;
            activity.tvQitaText.setText(remark);
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
