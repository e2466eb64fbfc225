/*
 * Handles the reply to a driver-info request for the audit screens. On code 20000 a non-null
 * driver record is stored on the activity and shown. Any other code shows the server message, and
 * a request error shows the error text.
 */
package app.audit.driver.callbacks;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;
import com.lanbefen.consignor.mvp.ui.activity.audit.driver.BaseDriverAuditActivity;


import ui.progress.ResultCallback;
import ui.progress.ApiError.ApiException;
import app.storage.AppUtils;

public class BaseDriverAuditInfoCallback implements ResultCallback {

	public final BaseDriverAuditActivity activity;

	public BaseDriverAuditInfoCallback(BaseDriverAuditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		CommonResponse response = (CommonResponse) result;
		if (response.getCode() == 20000) {
			DriverInfo driverInfo = (DriverInfo) response.getData();
			// A success reply with no data changes nothing on screen.
			if (driverInfo != null) {
				activity.driverInfo = driverInfo;
				activity.showDriverInfo(driverInfo);
			}
		}else {
			AppUtils.showToast(response.getMsg());
		}
	}

	@Override
	public void onError(ApiException e) {
		AppUtils.showToast(e.message);
	}
}
