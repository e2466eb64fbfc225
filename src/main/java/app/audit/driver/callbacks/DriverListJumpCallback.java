/*
 * Handles a reply on a driver audit screen. On code 20000 it posts a driver list refresh and then
 * opens the driver list screen, in that order. Other codes show the server message, and request
 * errors show the error text.
 */
package app.audit.driver.callbacks;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.audit.driver.BaseDriverAuditActivity;
import com.lanbefen.consignor.mvp.ui.activity.audit.driver.DriverListActivity;


import ui.progress.ResultCallback;
import ui.progress.ApiError.ApiException;
import app.storage.AppUtils;

public class DriverListJumpCallback implements ResultCallback {

    public final BaseDriverAuditActivity activity;

    public DriverListJumpCallback(BaseDriverAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        if (response.getCode() == 20000) {
            AppUtils.postRefreshDriverList();
            activity.startActivity2(DriverListActivity.class);
        }else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiException e) {
        AppUtils.showToast(e.message);
    }
}
