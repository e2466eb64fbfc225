package app.editpicture.listeners;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.editPicture.EditOrderPictureActivity;

import app.storage.AppUtils;

import d.w.s;

import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class EditOrderResponseCallback implements ResultCallback {

  public final EditOrderPictureActivity activity;

  public EditOrderResponseCallback(EditOrderPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object o) {
    CommonResponse commonResponse = (CommonResponse) o;
    if (commonResponse.getCode() == 20000) {
      // On code 20000 the order-detail refresh is posted first, then the result dialog opens.
      // Other codes only reach s.j.
      AppUtils.postRefreshOrderDetail();
      EditOrderPictureActivity.showResultDialog(this.activity);
    } else {
      s.j(commonResponse.getMsg());
    }
  }

  @Override
  public void onError(ApiError e) {
    s.j(e.message);
  }

}
