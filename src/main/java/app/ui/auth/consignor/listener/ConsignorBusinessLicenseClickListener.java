/*
 * Opens a photo picker for the business license when its auth picture is tapped, and applies the
 * result to the consignor form. The click builds an ExpressPricing strategy from the activity's
 * upload helper, wraps it in a PhotoPickerLauncher stored as the activity's resultHandler, and
 * launches it. On selection, recognized license fields go into the activity's ConsignorInfo, the
 * picture id and preview are set, and the name fields are refreshed. Cancelling shows the wrong
 * status icon.
 */
package app.ui.auth.consignor.listener;

import android.view.View;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.BusinessLicenseInfo;
import com.lanbefen.consignor.mvp.model.enty.ConsignorInfo;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;
import com.lanbefen.consignor.mvp.ui.activity.auth.ConsignorAuthActivity;
import com.lanbefen.consignor.widget.AuthView;

import app.pricing.variant.ExpressPricing;
import photo.picker.PhotoPickerLauncher;
import photo.picker.callback.SelectPhotoCallback;

public class ConsignorBusinessLicenseClickListener implements AuthView.AuthPictureClickListener {

  public final ConsignorAuthActivity activity;

  public ConsignorBusinessLicenseClickListener(ConsignorAuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ExpressPricing helper = activity.uploadHelper.createStrategy(ExpressPricing.class);
    activity.resultHandler = new PhotoPickerLauncher(helper);
    activity.resultHandler.launch(activity, new SelectPhotoCallback<BusinessLicenseInfo>() {

      @Override
      public void onSelect(SelectPhotoInfo<BusinessLicenseInfo> selectPhotoInfo) {
        // Results that arrive once the activity is finishing or destroyed are ignored, so no views
        // of a closed screen are touched.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
          BusinessLicenseInfo resultInfo = selectPhotoInfo.resultInfo;
          ConsignorInfo consignorInfo = activity.consignorInfo;
          if (resultInfo != null) {
            // The social credit code fills both lcno and certOrgCode.
            consignorInfo.lcno = consignorInfo.certOrgCode = resultInfo.socialCreditCode;
            consignorInfo.slrq = resultInfo.startDate;
            consignorInfo.orderplacedetails = resultInfo.address;
            consignorInfo.jyfw = resultInfo.businessNature;
            consignorInfo.customername = resultInfo.unitName;
            consignorInfo.legalperson = resultInfo.legalPerson;
            consignorInfo.zczb = resultInfo.registeredCapital;
            consignorInfo.effective = resultInfo.endDate;
          }
          activity.consignorInfo = consignorInfo;
          activity.consignorInfo.businesslicense = selectPhotoInfo.pictureId;
          activity.businessLicenseAuthView.setImageWithPath(selectPhotoInfo.filePath);
          activity.businessLicenseAuthView.setStatusImage(R.mipmap.icon_right);
          // Passes 13 to markUploaded; the ID card listeners pass their own values to the same
          // call.
          activity.markUploaded(13);
          ConsignorInfo info = activity.consignorInfo;
          // These values are read back from consignorInfo, so without a recognition result the
          // fields show whatever was already held.
          activity.legalNameInputItemView.setContent(info.legalperson);
          activity.consignorNameInputItemView.setContent(info.customername);
          activity.merchantNameInputItemView.setContent(info.customername);
        }
      }

      @Override
      public void onCancel() {
        activity.businessLicenseAuthView.setStatusImage(R.mipmap.icon_wrong);
      }
    });
  }
}
