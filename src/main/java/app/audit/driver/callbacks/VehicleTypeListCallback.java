package app.audit.driver.callbacks;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.audit.driver.DriverLicenseAuditActivity;

import app.ui.dialog.SelectDialog;
import d.w.s;

import ui.progress.ResultCallback;
import ui.progress.ApiException;

import java.util.List;

public class VehicleTypeListCallback implements ResultCallback {

	public final DriverLicenseAuditActivity activity;
	public final int type;

	public VehicleTypeListCallback(DriverLicenseAuditActivity activity, int type) {
		this.activity = activity;
		this.type = type;
	}

	@Override
	public void onSuccess(Object result) {
		CommonResponse response = (CommonResponse) result;
		if (response.getCode() == 20000) {
			List dataList = (List) response.getData();
			if (dataList != null && dataList.size() > 0) {
				if (type == 1) {
					activity.hideKeyboard();
					SelectDialog dialog = new SelectDialog<>(activity);
					activity.vehicleTypeDialog = dialog;
					dialog.title = "";
					dialog.dataList.clear();
					dialog.dataList.addAll(dataList);
					activity.vehicleTypeDialog.onConfirmListener = new VehicleTypePickListener(activity);
					activity.vehicleTypeDialog.show();
				}
			}else {
				s.j("获取数据为空");
			}
		}else {
			s.j(response.getMsg());
		}
	}

	@Override
	public void onError(ApiException e) {
		s.j(e.message);
	}
}
