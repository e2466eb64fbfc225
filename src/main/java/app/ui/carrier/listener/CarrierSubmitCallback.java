/*
 * Handles the add carrier submit response. A code of 20000 posts a refresh-carrier-list event on
 * the default EventBus and closes the activity; any other code shows the server message, and
 * request errors show their message.
 */
package app.ui.carrier.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.ui.activity.carrier.AddCarrierActivity;

import app.goods.form.EventType;
import app.region.EventMessage;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;
import org.greenrobot.eventbus.EventBus;

public class CarrierSubmitCallback implements ResultCallback {

  public final AddCarrierActivity activity;

  public CarrierSubmitCallback(AddCarrierActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result) {
    CommonResponse response = (CommonResponse) result;
    if (response.getCode() == 20000) {
      // The event carries only the ordinal of EVENT_REFRESH_CARRIER_LIST as its type, with null
      // for both other arguments.
      EventBus.getDefault().post(new EventMessage(EventType.EVENT_REFRESH_CARRIER_LIST.ordinal(), null, null));
      activity.finish();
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
