/*
 * Opens a photo picker for the back of the ID card when its auth picture is tapped. A
 * FragilePricing strategy from the activity's upload helper is wrapped in a PhotoPickerLauncher
 * kept as the activity's resultHandler. A picked photo stores its picture id as idcardfphoto,
 * shows the image with the right icon and passes 2 to markUploaded. Cancelling shows the wrong
 * icon.
 */
package app.ui.auth.consignor.listener;

import android.view.View;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;
import com.lanbefen.consignor.mvp.model.enty.authLicense.IdCardInfo;
import com.lanbefen.consignor.mvp.ui.activity.auth.ConsignorAuthActivity;
import com.lanbefen.consignor.widget.AuthView;

import app.pricing.variant.FragilePricing;
import photo.picker.PhotoPickerLauncher;
import photo.picker.callback.SelectPhotoCallback;

public class ConsignorIdCardBackClickListener implements AuthView.AuthPictureClickListener {

  public final ConsignorAuthActivity activity;

  public ConsignorIdCardBackClickListener(ConsignorAuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    FragilePricing helper = activity.uploadHelper.createStrategy(FragilePricing.class);
    activity.resultHandler = new PhotoPickerLauncher(helper);
    activity.resultHandler.launch(activity, new SelectPhotoCallback<IdCardInfo>() {

      @Override
      public void onSelect(SelectPhotoInfo<IdCardInfo> selectPhotoInfo) {
        // Callbacks that arrive after the activity is finishing or destroyed change nothing.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
          activity.consignorInfo.idcardfphoto = selectPhotoInfo.pictureId;
          activity.idCardBackAuthView.setImageWithPath(selectPhotoInfo.filePath);
          activity.idCardBackAuthView.setStatusImage(R.mipmap.icon_right);
          activity.markUploaded(2);
        }
      }

      @Override
      public void onCancel() {
        activity.idCardBackAuthView.setStatusImage(R.mipmap.icon_wrong);
      }
    });
  }
}
