/*
 * Feeds a DisplayDataActivity's order chart from a request result. With code 20000 the data is
 * cast to a List and passed, with the stored activity, to the static updateOrderChart. Any other
 * code or a request error shows the returned message.
 */
package app.display.listeners;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.display.DisplayDataActivity;


import java.util.List;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;

public class DisplayDataListCallback implements ResultCallback {

  public final DisplayDataActivity activity;

  public DisplayDataListCallback(DisplayDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object o) {
    CommonResponse commonResponse = (CommonResponse) o;
    if (commonResponse.getCode() == 20000) {
      List list = (List) commonResponse.getData();
      // A null or empty list is ignored and no message is shown.
      if (list != null && list.size() > 0) {
        DisplayDataActivity.updateOrderChart(activity, list);
      }
    } else {
      AppUtils.showToast(commonResponse.getMsg());
    }
  }

  @Override
  public void onError(ApiError.ApiException e) {
    AppUtils.showToast(e.message);
  }

}
