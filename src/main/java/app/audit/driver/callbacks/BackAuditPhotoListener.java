/*
 * Receives the photo chosen for the back-side audit screen, records its picture id on the activity
 * and shows the local file. When a parsed identity-card result comes with the photo, it fills the
 * date field from that result's end-time value.
 */
package app.audit.driver.callbacks;

import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;
import com.lanbefen.consignor.mvp.model.enty.authLicense.IdCardInfo;
import com.lanbefen.consignor.mvp.ui.activity.audit.driver.BackAuditActivity;

import photo.picker.callback.SelectPhotoCallback;

public class BackAuditPhotoListener implements SelectPhotoCallback<IdCardInfo> {
    public final BackAuditActivity activity;

    public BackAuditPhotoListener(BackAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(SelectPhotoInfo<IdCardInfo> params) {
        activity.pictureUrl = params.pictureId;
        activity.loadPicture(params.realFileName);
        IdCardInfo resultInfo = params.resultInfo;
        // A photo with no parsed result leaves the date field as it was.
        if (resultInfo != null) {
            activity.mDateClickItemView.setContent(resultInfo.idcardendtime);
        }
    }

    @Override
    public void onCancel() {
        // no-op
    }
}
