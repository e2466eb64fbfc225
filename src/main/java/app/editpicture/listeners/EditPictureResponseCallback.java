/*
 * Reports the result of a picture edit request made from any BaseEditPictureActivity. The activity
 * is kept so the static showResultDialog can act on it. A code other than 20000 and a transport
 * error are treated the same way, and each only shows its message.
 */
package app.editpicture.listeners;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.editPicture.BaseEditPictureActivity;

import app.storage.AppUtils;


import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class EditPictureResponseCallback implements ResultCallback {

  public final BaseEditPictureActivity activity;

  public EditPictureResponseCallback(BaseEditPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object o) {
    CommonResponse commonResponse = (CommonResponse) o;
    if (commonResponse.getCode() == 20000) {
      // On code 20000 the order-detail refresh is posted before the result dialog opens. Other
      // codes only show the message.
      AppUtils.postRefreshOrderDetail();
      BaseEditPictureActivity.showResultDialog(this.activity);
    } else {
      AppUtils.showToast(commonResponse.getMsg());
    }
  }

  @Override
  public void onError(ApiError.ApiException e) {
    AppUtils.showToast(e.message);
  }

}
