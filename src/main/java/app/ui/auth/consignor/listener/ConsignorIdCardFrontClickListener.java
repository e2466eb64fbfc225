/*
 * Opens a photo picker for the front of the ID card and applies the recognized name and ID number
 * to the consignor form. The click builds a BulkPricing strategy from the activity's upload
 * helper, wraps it in a PhotoPickerLauncher stored as resultHandler, and launches it. Selection
 * updates ConsignorInfo, the preview and several input items; cancelling shows the wrong status
 * icon.
 */
package app.ui.auth.consignor.listener;

import android.view.View;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.ConsignorInfo;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;
import com.lanbefen.consignor.mvp.model.enty.authLicense.IdCardInfo;
import com.lanbefen.consignor.mvp.ui.activity.auth.ConsignorAuthActivity;
import com.lanbefen.consignor.widget.AuthView;

import app.pricing.variant.BulkPricing;
import photo.picker.PhotoPickerLauncher;
import photo.picker.callback.SelectPhotoCallback;

/**
 * 点击上传
 */
public class ConsignorIdCardFrontClickListener implements AuthView.AuthPictureClickListener {

  public final ConsignorAuthActivity activity;

  public ConsignorIdCardFrontClickListener(ConsignorAuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    BulkPricing helper = activity.uploadHelper.createStrategy(BulkPricing.class);
    activity.resultHandler = new PhotoPickerLauncher(helper);
    activity.resultHandler
        .launch(activity, new SelectPhotoCallback<IdCardInfo>() {

          @Override
          public void onSelect(SelectPhotoInfo<IdCardInfo> selectPhotoInfo) {
            // Results arriving after the activity is finishing or destroyed are dropped, so the
            // views of a closed screen are not touched.
            if (!activity.isDestroyed() && !activity.isFinishing()) {
              IdCardInfo resultInfo = selectPhotoInfo.resultInfo;
              ConsignorInfo consignorInfo = activity.consignorInfo;
              if (resultInfo != null) {
                // The recognized name becomes both the contact and the principal person, which the
                // contract and charge name items show below.
                consignorInfo.contacts = consignorInfo.principalPerson = resultInfo.name;
                consignorInfo.customercardid = resultInfo.idNumber;
              }
              activity.consignorInfo = consignorInfo;
              activity.consignorInfo.idcardtphoto = selectPhotoInfo.pictureId;
              activity.idCardFrontAuthView.setImageWithPath(selectPhotoInfo.filePath);
              activity.idCardFrontAuthView.setStatusImage(R.mipmap.icon_right);
              // The legal name is read from legalperson, which this callback does not set, so it
              // shows whatever the business license step or earlier data left there.
              activity.legalNameInputItemView.setContent(activity.consignorInfo.legalperson);
              activity.legalIdNumberInputItemView.setContent(activity.consignorInfo.customercardid);
              activity.markUploaded(1);
              activity.contractNameInputItemView.setContent(activity.consignorInfo.contacts);
              activity.chargeNameInputItemView.setContent(activity.consignorInfo.principalPerson);
            }
          }

          @Override
          public void onCancel() {
            activity.idCardFrontAuthView.setStatusImage(R.mipmap.icon_wrong);
          }
        });
  }
}
