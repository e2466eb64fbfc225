/*
 * Opens the back ID card picture request on the add carrier screen and, once a file path is
 * chosen, passes it to the activity's upload with index 1.
 */
package app.ui.carrier.listener;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.lanbefen.consignor.mvp.ui.activity.carrier.AddCarrierActivity;

import java.util.List;

import app.picture.select.PictureSelectHelper;

public class CarrierBackPhotoClickListener implements View.OnClickListener {

  public final AddCarrierActivity activity;

  public CarrierBackPhotoClickListener(AddCarrierActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Only the chosen path is acted on; the media-list callbacks below do nothing.
    activity.backPictureRequest.open(activity, new PictureSelectHelper.SelectCallback() {

      @Override
      public void onMediaSelected(List<LocalMedia> result) {
        // empty
      }

      @Override
      public void onPathChosen(String path) {
        // Index 1 is passed to uploadPicture, while the front photo listener passes 0.
        AddCarrierActivity.uploadPicture(activity, path, 1);
      }

      @Override
      public void onMediaItemChanged(List<LocalMedia> selectedList, int position) {
        // empty
      }
    });
  }
}
