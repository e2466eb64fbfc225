/*
 * Routes a result list to DisplayDataActivity.updateOrderTotals when the response code is 20000.
 * The stored activity is passed in because the update method is static. Other codes and request
 * errors show the returned or exception message.
 */
package app.display.listeners;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.display.DisplayDataActivity;


import java.util.List;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;

public class DisplayDataThirdListCallback implements ResultCallback {

  public final DisplayDataActivity activity;

  public DisplayDataThirdListCallback(DisplayDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object o) {
    CommonResponse commonResponse = (CommonResponse) o;
    if (commonResponse.getCode() == 20000) {
      List list = (List) commonResponse.getData();
      // Nothing is updated or shown when the list is null or has no entries.
      if (list != null && list.size() > 0) {
        DisplayDataActivity.updateOrderTotals(activity, list);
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
