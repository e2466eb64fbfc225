/*
 * Takes the photo chosen on the certification audit screen, keeps its picture id on the activity
 * and shows the local file. Unlike the other photo listeners it reads no parsed result, and the
 * callback is left untyped.
 */
package app.audit.driver.callbacks;

import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;
import com.lanbefen.consignor.mvp.ui.activity.audit.driver.CertificationAuditActivity;

import photo.picker.callback.SelectPhotoCallback;

public class CertificationPhotoListener implements SelectPhotoCallback {
    public final CertificationAuditActivity activity;

    public CertificationPhotoListener(CertificationAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(SelectPhotoInfo params) {
        activity.pictureUrl = params.pictureId;
        activity.loadPicture(params.realFileName);
    }

    @Override
    public void onCancel() {
        // no-op
    }
}
