/*
 * Handles the reply to a vehicle type list request. On code 20000, with a non-empty list and type
 * 1, it hides the keyboard and shows a selection dialog filled with the list; a confirmed choice
 * goes to VehicleTypePickListener. An empty list or any other code shows a message.
 */
package app.audit.driver.callbacks;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.audit.driver.DriverLicenseAuditActivity;

import app.ui.dialog.SelectDialog;

import ui.progress.ResultCallback;
import ui.progress.ApiError.ApiException;

import java.util.List;
import app.storage.AppUtils;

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
				// Only type 1 is handled here, so any other type with a non-empty list does
				// nothing.
				if (type == 1) {
					activity.hideSoftInput();
					SelectDialog dialog = new SelectDialog<>(activity);
					// A new dialog is built on every reply and stored on the activity, replacing
					// any earlier one.
					activity.vehicleTypeDialog = dialog;
					dialog.title = "";
					dialog.items.clear();
					dialog.items.addAll(dataList);
					activity.vehicleTypeDialog.confirmListener = new VehicleTypePickListener(activity);
					activity.vehicleTypeDialog.show();
				}
			}else {
				AppUtils.showToast("获取数据为空");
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
