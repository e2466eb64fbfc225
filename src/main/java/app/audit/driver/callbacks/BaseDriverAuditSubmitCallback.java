/*
 * Handles the reply to submitting a driver's audit data. On code 20000 it either starts the audit
 * step with the driver record captured at construction, when flag is set, or shows the server
 * message; in both cases it then calls onPrepare on the activity. Other codes and request errors
 * only show a message.
 */
package app.audit.driver.callbacks;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;
import com.lanbefen.consignor.mvp.ui.activity.audit.driver.BaseDriverAuditActivity;


import ui.progress.ResultCallback;
import ui.progress.ApiError.ApiException;
import app.storage.AppUtils;

public class BaseDriverAuditSubmitCallback implements ResultCallback {

	public final BaseDriverAuditActivity activity;
	public final boolean flag;
	public final DriverInfo driverInfo;

	public BaseDriverAuditSubmitCallback(BaseDriverAuditActivity activity, boolean flag, DriverInfo driverInfo) {
		this.activity = activity;
		this.flag = flag;
		this.driverInfo = driverInfo;
	}

	@Override
	public void onSuccess(Object result) {
		CommonResponse response = (CommonResponse) result;
		if (response.getCode() == 20000) {
			if (flag){
				BaseDriverAuditActivity.auditDriver(activity, driverInfo);
			}else {
				AppUtils.showToast(response.getMsg());
			}
			activity.onPrepare();
		}else {
			AppUtils.showToast(response.getMsg());
		}
	}

	@Override
	public void onError(ApiException e) {
		AppUtils.showToast(e.message);
	}
}
