/*
 * Result handler for a BindDriverActivity request. Response code 20000 shows a bind-success toast,
 * posts a vehicle list refresh and reloads the bound drivers for the activity's vehicleInfo. Any
 * other code shows the server message. A failed request only shows the error message and reloads
 * nothing. The result must be a CommonResponse, or the cast throws.
 */
package app.ui.audit.vehicle.road.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.audit.vehicle.BindDriverActivity;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

/**
 * 绑定司机的结果：成功后刷新车辆列表并重新加载车辆已绑定的司机
 */
public class BindDriverSaveCallback implements ResultCallback {

  public final BindDriverActivity activity;

  public BindDriverSaveCallback(BindDriverActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result) {
    CommonResponse response = (CommonResponse) result;
    if (response.getCode() == 20000) {
      AppUtils.showToast("绑定成功");
      AppUtils.postRefreshVehicleList();
      activity.loadBoundDrivers(activity.vehicleInfo);
    } else {
      AppUtils.showToast(response.getMsg());
    }
  }

  @Override
  public void onError(ApiError.ApiException e) {
    AppUtils.showToast(e.message);
  }
}
