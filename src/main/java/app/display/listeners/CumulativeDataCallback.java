/*
 * Handles the result of a request for a CumulativeDataActivity. A response whose code is 20000
 * passes its data list to the static updateOrderChart together with the stored activity. Any other
 * code, or a request error, shows the message instead.
 */
package app.display.listeners;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.display.CumulativeDataActivity;


import java.util.List;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;

public class CumulativeDataCallback implements ResultCallback {

  public final CumulativeDataActivity activity;

  public CumulativeDataCallback(CumulativeDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object o) {
    CommonResponse commonResponse = (CommonResponse) o;
    if (commonResponse.getCode() == 20000) {
      List list = (List) commonResponse.getData();
      // A null or empty list is dropped and no message is shown.
      if (list != null && list.size() > 0) {
        CumulativeDataActivity.updateOrderChart(activity, list);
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
