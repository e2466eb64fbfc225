/*
 * Receives a photo for the driver license screen, keeps its picture id on the activity as
 * driverLicense and shows the local file. When the photo carries a parsed license result, the
 * name, qualification number, start date and end date fill the matching fields, overwriting
 * anything typed before. Without a result the fields are left alone.
 */
package app.audit.driver.callbacks;

import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;
import com.lanbefen.consignor.mvp.model.enty.authLicense.DriverLicenseInfo;
import com.lanbefen.consignor.mvp.ui.activity.audit.driver.DriverLicenseAuditActivity;

import photo.picker.callback.SelectPhotoCallback;

public class DriverLicensePhotoListener implements SelectPhotoCallback<DriverLicenseInfo> {
    public final DriverLicenseAuditActivity activity;

    public DriverLicensePhotoListener(DriverLicenseAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(SelectPhotoInfo<DriverLicenseInfo> params) {
        activity.driverLicense = params.pictureId;
        activity.loadPicture(params.realFileName);
        DriverLicenseInfo resultInfo = params.resultInfo;
        if (resultInfo != null) {
            activity.mNameInputItemView.setContent(resultInfo.name);
            activity.mNumberInputItemView.setContent(resultInfo.qualificationnumber);
            activity.mStartDateClickItemView.setContent(resultInfo.validperiodfrom);
            activity.mEndDateClickItemView.setContent(resultInfo.driverlicenseendtime);
        }
    }

    @Override
    public void onCancel() {
        // no-op
    }
}
