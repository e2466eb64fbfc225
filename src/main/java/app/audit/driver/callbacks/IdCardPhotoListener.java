/*
 * Receives the identity card photo for the front-side audit screen, stores its picture id as
 * idCardPhoto and shows the local file. A parsed card result, when present, fills the name, ID
 * number and address fields and replaces their current text. A photo without a result changes only
 * the picture.
 */
package app.audit.driver.callbacks;

import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;
import com.lanbefen.consignor.mvp.model.enty.authLicense.IdCardInfo;
import com.lanbefen.consignor.mvp.ui.activity.audit.driver.FrontAuditActivity;

import photo.picker.callback.SelectPhotoCallback;

public class IdCardPhotoListener implements SelectPhotoCallback<IdCardInfo> {
    public final FrontAuditActivity activity;

    public IdCardPhotoListener(FrontAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(SelectPhotoInfo<IdCardInfo> params) {
        activity.idCardPhoto = params.pictureId;
        activity.loadPicture(params.realFileName);
        IdCardInfo resultInfo = params.resultInfo;
        if (resultInfo != null) {
            activity.mNameInputItemView.setContent(resultInfo.name);
            activity.mIdCardInputItemView.setContent(resultInfo.idNumber);
            activity.mAddressInputItemView.setContent(resultInfo.address);
        }
    }

    @Override
    public void onCancel() {
        // no-op
    }
}
