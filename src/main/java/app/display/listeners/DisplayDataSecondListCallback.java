/*
 * Handles results the same way as the order-chart callback, but a code of 20000 sends the data
 * list to DisplayDataActivity.updateDriverCarChart instead. Each request on the screen therefore
 * gets its own callback type. Other codes and request errors show the message.
 */
package app.display.listeners;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.display.DisplayDataActivity;


import java.util.List;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;

public class DisplayDataSecondListCallback implements ResultCallback {

  public final DisplayDataActivity activity;

  public DisplayDataSecondListCallback(DisplayDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object o) {
    CommonResponse commonResponse = (CommonResponse) o;
    if (commonResponse.getCode() == 20000) {
      List list = (List) commonResponse.getData();
      // Null or empty lists skip the updateDriverCarChart call and show no message.
      if (list != null && list.size() > 0) {
        DisplayDataActivity.updateDriverCarChart(activity, list);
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
