/*
 * Handles a photo picked for VehicleBack2AuditActivity by storing its picture id in
 * anchorCompanyImage and showing the file; cancelling changes nothing.
 */
package app.ui.audit.vehicle.road.listener;

import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;

import com.lanbefen.consignor.mvp.ui.activity.audit.vehicle.VehicleBack2AuditActivity;

import photo.picker.callback.SelectPhotoCallback;

public class VehicleBack2LicenseCallback implements SelectPhotoCallback<Object> {

  public final VehicleBack2AuditActivity activity;

  public VehicleBack2LicenseCallback(VehicleBack2AuditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelect(SelectPhotoInfo<Object> selectPhotoInfo) {
    // Only the picture id and file name are read here; no recognition result is taken from
    // selectPhotoInfo, unlike the license callbacks.
    activity.anchorCompanyImage = selectPhotoInfo.pictureId;
    activity.loadPicture(selectPhotoInfo.realFileName);
  }

  @Override
  public void onCancel() {
    // empty
  }
}
