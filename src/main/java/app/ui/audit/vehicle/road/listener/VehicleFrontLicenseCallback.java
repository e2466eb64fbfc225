/*
 * Handles a photo picked for VehicleFrontAuditActivity: it stores the picture id in drivingImage,
 * shows the image, and copies any recognized fields into nine of the activity's items. Cancelling
 * the picker leaves everything unchanged.
 */
package app.ui.audit.vehicle.road.listener;

import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;
import com.lanbefen.consignor.mvp.model.enty.authLicense.VehicleLicenseInfo;
import com.lanbefen.consignor.mvp.ui.activity.audit.vehicle.VehicleFrontAuditActivity;

import photo.picker.callback.SelectPhotoCallback;

public class VehicleFrontLicenseCallback implements SelectPhotoCallback<VehicleLicenseInfo> {

  public final VehicleFrontAuditActivity activity;

  public VehicleFrontLicenseCallback(VehicleFrontAuditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelect(SelectPhotoInfo<VehicleLicenseInfo> selectPhotoInfo) {
    activity.drivingImage = selectPhotoInfo.pictureId;
    activity.loadPicture(selectPhotoInfo.realFileName);
    VehicleLicenseInfo resultInfo = selectPhotoInfo.resultInfo;
    // Without recognition data only the photo changes; with it, all nine items are overwritten,
    // including ones the user edited, and null field values are passed to setContent as they are.
    if (resultInfo != null) {
      activity.mPlateNumberInputItemView.setContent(resultInfo.plateNo);
      activity.mOwnerInputItemView.setContent(resultInfo.owner);
      activity.mNatureInputItemView.setContent(resultInfo.useCharacter);
      activity.mModelInputItemView.setContent(resultInfo.model);
      activity.mCodeInputItemView.setContent(resultInfo.vin);
      activity.mEngineInputItemView.setContent(resultInfo.engineNo);
      activity.mOfficeInputItemView.setContent(resultInfo.seal);
      // Both dates are copied as the recognition result gives them, not through the yyyy-MM-dd
      // formatting the date pickers apply.
      activity.mRegisterDateClickItemView.setContent(resultInfo.registerDate);
      activity.mIssueDateClickItemView.setContent(resultInfo.issueDate);
    }
  }

  @Override
  public void onCancel() {
    // empty
  }
}
