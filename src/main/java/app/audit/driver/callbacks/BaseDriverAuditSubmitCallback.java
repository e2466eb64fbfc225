package app.audit.driver.callbacks;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;
import com.lanbefen.consignor.mvp.ui.activity.audit.driver.BaseDriverAuditActivity;

import d.w.s;

import ui.progress.ResultCallback;
import ui.progress.ApiException;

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
				s.j(response.getMsg());
			}
			activity.onPrepare();
		}else {
			s.j(response.getMsg());
		}
	}

	@Override
	public void onError(ApiException e) {
		s.j(e.message);
	}
}
