/*
 * Photo picker callback for VehicleTowedFrontAuditActivity. On selection it first stores the
 * picture id in the activity's drivingEndImage, then has the activity load the chosen file by its
 * real file name. Cancelling changes nothing.
 */
package app.ui.audit.vehicle.road.listener;

import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;

import com.lanbefen.consignor.mvp.ui.activity.audit.vehicle.VehicleTowedFrontAuditActivity;

import photo.picker.callback.SelectPhotoCallback;

public class TowedFrontPhotoCallback implements SelectPhotoCallback<Object> {

  public final VehicleTowedFrontAuditActivity activity;

  public TowedFrontPhotoCallback(VehicleTowedFrontAuditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelect(SelectPhotoInfo<Object> selectPhotoInfo) {
    activity.drivingEndImage = selectPhotoInfo.pictureId;
    activity.loadPicture(selectPhotoInfo.realFileName);
  }

  @Override
  public void onCancel() {
    // empty
  }
}
