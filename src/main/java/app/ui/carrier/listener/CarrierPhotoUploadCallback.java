/*
 * Upload listener for the carrier ID card photos. The index given at construction decides which
 * image view shows the uploaded picture and which CarrierInfo field stores its id.
 */
package app.ui.carrier.listener;

import com.fenrario.common.entity.PictureInfo;
import com.fenrario.common.entity.UploadPictureInfo;
import com.lanbefen.consignor.mvp.ui.activity.carrier.AddCarrierActivity;

import app.upload.UploadListener;

public class CarrierPhotoUploadCallback implements UploadListener {

  public final AddCarrierActivity activity;
  /**
   * 0 selects the front image view and idcardtphoto; any other value selects the back image view
   * and idcardfphoto.
   */
  public final int index;

  public CarrierPhotoUploadCallback(AddCarrierActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  @Override
  public void onUploadSuccess(UploadPictureInfo uploadPictureInfo, PictureInfo pictureInfo) {
    if (index == 0) {
      // The uploaded picture's id is what is loaded into the image view and saved on the carrier,
      // not the local path.
      activity.loadImage(activity.idCardFrontImageView, pictureInfo.id);
      activity.carrierInfo.idcardtphoto = pictureInfo.id;
    }
    else {
      String path = pictureInfo.id;
      activity.carrierInfo.idcardfphoto = path;
      activity.loadImage(activity.idCardBackImageView, path);
    }
  }

  @Override
  public void onUploadFailed(UploadPictureInfo uploadPictureInfo) {
    // empty
  }
}
