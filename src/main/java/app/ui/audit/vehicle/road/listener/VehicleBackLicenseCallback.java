/*
 * Handles a photo picked for VehicleBackAuditActivity: it stores the picture id in
 * drivingImageCopy, shows the image, and, when recognition data came with it, pre-fills the plate
 * number, load weight and total mass items.
 */
package app.ui.audit.vehicle.road.listener;

import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;
import com.lanbefen.consignor.mvp.model.enty.authLicense.VehicleLicenseInfo;
import com.lanbefen.consignor.mvp.ui.activity.audit.vehicle.VehicleBackAuditActivity;

import photo.picker.callback.SelectPhotoCallback;

public class VehicleBackLicenseCallback implements SelectPhotoCallback<VehicleLicenseInfo> {

  public final VehicleBackAuditActivity activity;

  public VehicleBackLicenseCallback(VehicleBackAuditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelect(SelectPhotoInfo<VehicleLicenseInfo> selectPhotoInfo) {
    activity.drivingImageCopy = selectPhotoInfo.pictureId;
    activity.loadPicture(selectPhotoInfo.realFileName);
    VehicleLicenseInfo resultInfo = selectPhotoInfo.resultInfo;
    // With no recognition data only the photo changes; with it, the three items are overwritten
    // even if the user had typed in them.
    if (resultInfo != null) {
      activity.mPlateNumberInputItemView.setContent(resultInfo.plateNo);
      activity.mWeightInputItemView.setContent(resultInfo.loadQuality);
      activity.mTotalWeightInputItemView.setContent(resultInfo.totalMass);
    }
  }

  @Override
  public void onCancel() {
    // empty
  }
}
