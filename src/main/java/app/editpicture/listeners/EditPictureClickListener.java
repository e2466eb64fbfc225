/*
 * Click handler that previews the pictures of the activity's current order. It asks the activity
 * for picture ids from orderInfo and, when there are any, opens a PictureDialog kept in
 * picturePreviewDialog.
 */
package app.editpicture.listeners;

import android.view.View;

import app.photo.PictureDialog;

import com.lanbefen.consignor.mvp.ui.activity.editPicture.BaseEditPictureActivity;


import java.util.List;
import app.storage.AppUtils;

public class EditPictureClickListener implements View.OnClickListener {

  public final BaseEditPictureActivity activity;

  public EditPictureClickListener(BaseEditPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    List<String> pictureIds = activity.getPictureIds(activity.orderInfo);
    // A null or empty id list ends at the toast, and no dialog is opened.
    if (pictureIds == null || pictureIds.size() <= 0) {
      AppUtils.showToast("\u6682\u65e0\u76f8\u5173\u56fe\u7247");
      return;
    }

    // A new dialog is built on every click and replaces the earlier reference.
    activity.picturePreviewDialog = new PictureDialog(activity);
    activity.picturePreviewDialog.show();
    activity.picturePreviewDialog.setPictures(pictureIds);
  }

}
