/*
 * Handles the driver lookup response on the add carrier screen. A code of 20000 with data shows
 * the driver through the activity; any other code shows the server message, and a request error
 * shows its message.
 */
package app.ui.carrier.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;
import com.lanbefen.consignor.mvp.ui.activity.carrier.AddCarrierActivity;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;

public class CarrierDriverQueryCallback implements ResultCallback {

  public final AddCarrierActivity activity;

  public CarrierDriverQueryCallback(AddCarrierActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result) {
    CommonResponse response = (CommonResponse) result;
    if (response.getCode() == 20000) {
      // The data is cast directly, so it must already be a DriverInfo; a null payload leaves the
      // screen unchanged.
      DriverInfo driverInfo = (DriverInfo) response.getData();
      if (driverInfo != null) {
        AddCarrierActivity.showDriverInfo(activity, driverInfo);
      }
    }
    else {
      AppUtils.showToast(response.getMsg());
    }
  }

  @Override
  public void onError(ApiError.ApiException apiError) {
    AppUtils.showToast(apiError.message);
  }
}
