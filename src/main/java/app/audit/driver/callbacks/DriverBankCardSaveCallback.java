/*
 * Handles the reply to saving a bank card. The server message is shown for every reply, and only
 * code 20000 also closes the screen, so a failed save keeps the entered data on screen for another
 * try.
 */
package app.audit.driver.callbacks;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.audit.driver.DriverBankCardActivity;


import ui.progress.ResultCallback;
import ui.progress.ApiError.ApiException;
import app.storage.AppUtils;

public class DriverBankCardSaveCallback implements ResultCallback {

    public final DriverBankCardActivity activity;

    public DriverBankCardSaveCallback(DriverBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        AppUtils.showToast(response.getMsg());
        if (response.getCode() == 20000) {
            activity.finish();
        }
    }

    @Override
    public void onError(ApiException e) {
        AppUtils.showToast(e.message);
    }
}
