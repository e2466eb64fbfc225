/*
 * Handles a statistics request for a DisplayDataActivity. With code 20000 the response data is
 * cast to a single DriverCarStatisticalInfo object rather than a list and handed to the static
 * updateDriverCarTotals. Other codes and request errors show a message.
 */
package app.display.listeners;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.statistics.DriverCarStatisticalInfo;
import com.lanbefen.consignor.mvp.ui.activity.display.DisplayDataActivity;


import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;

public class DisplayStatisticsCallback implements ResultCallback {

  public final DisplayDataActivity activity;

  public DisplayStatisticsCallback(DisplayDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object o) {
    CommonResponse commonResponse = (CommonResponse) o;

    if (commonResponse.getCode() == 20000) {

      // A null data field passes the cast and is then stopped by the null check below.
      DriverCarStatisticalInfo info = (DriverCarStatisticalInfo) commonResponse.getData();
      if (info!=null){
        DisplayDataActivity.updateDriverCarTotals(activity, info);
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
