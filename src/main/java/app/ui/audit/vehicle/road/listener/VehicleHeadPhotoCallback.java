/*
 * Stores the picture id of a photo picked for VehicleHeadAuditActivity in carImage and shows the
 * file; no recognition result is read and cancelling does nothing.
 */
package app.ui.audit.vehicle.road.listener;

import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;

import com.lanbefen.consignor.mvp.ui.activity.audit.vehicle.VehicleHeadAuditActivity;

import photo.picker.callback.SelectPhotoCallback;

public class VehicleHeadPhotoCallback implements SelectPhotoCallback<Object> {

  public final VehicleHeadAuditActivity activity;

  public VehicleHeadPhotoCallback(VehicleHeadAuditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelect(SelectPhotoInfo<Object> selectPhotoInfo) {
    // Each new pick replaces the previously stored id.
    activity.carImage = selectPhotoInfo.pictureId;
    activity.loadPicture(selectPhotoInfo.realFileName);
  }

  @Override
  public void onCancel() {
    // empty
  }
}
