/*
 * Handles the result of a region request for the road audit screen. On success it converts the
 * response data to a RegionInfo and hands its code to the activity; on error it shows the error
 * message.
 */
package app.ui.audit.vehicle.road.listener;

import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.region.RegionInfo;
import com.lanbefen.consignor.mvp.ui.activity.audit.vehicle.VehicleRoadAuditActivity;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class RoadAuditRegionListener implements ResultCallback {

  public final VehicleRoadAuditActivity activity;

  public RoadAuditRegionListener(VehicleRoadAuditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result) {
    CommonResponse response = (CommonResponse) result;
    // The data is serialized to JSON and parsed back, so whatever object the response holds is
    // mapped onto RegionInfo by field.
    String data = AppUtils.toJson2(response.getData());
    RegionInfo regionInfo = AppUtils.fromJson3(data, RegionInfo.class);
    // A null result means the data could not be mapped, and no region code is set.
    if (regionInfo != null) {
      VehicleRoadAuditActivity.setRegionCode(activity, regionInfo.code);
    } else {
      AppUtils.showToast("");
    }
  }

  @Override
  public void onError(ApiError.ApiException apiError) {
    AppUtils.showToast(apiError.message);
  }
}
