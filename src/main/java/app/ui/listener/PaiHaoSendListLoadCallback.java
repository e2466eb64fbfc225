/*
 * Handles the type options reply on the PaiHao screen. If the screen is alive and the code is
 * 20000, a non-empty list opens PaiHaoActivity.showTypeDialog. A null or empty list shows a toast
 * that no send-target info was found. Other codes show the server message, and request errors show
 * the exception message.
 */
package app.ui.listener;

import app.storage.AppUtils;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.PaiHaoActivity;

import java.util.List;

public class PaiHaoSendListLoadCallback implements ResultCallback {
    public final PaiHaoActivity activity;

    public PaiHaoSendListLoadCallback(PaiHaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        CommonResponse commonResponse = (CommonResponse) object;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (commonResponse.getCode() == 20000) {
            List dictionaryInfoList = (List) commonResponse.getData();
            // The raw List is passed on unchecked, so its elements must be what the type dialog
            // expects.
            if (dictionaryInfoList != null && dictionaryInfoList.size() > 0) {
                PaiHaoActivity.showTypeDialog(activity, dictionaryInfoList);
            } else {
                AppUtils.showToast("未获取到发送对象信息");
            }
        } else {
            AppUtils.showToast(commonResponse.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
