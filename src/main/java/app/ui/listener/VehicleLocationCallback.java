/*
 * Turns a vehicle location reply into a point on VehicleLocationActivity's map, and drops replies
 * that arrive after the activity starts finishing or is destroyed. On code 20000, the data payload
 * is serialized back to JSON and parsed as VehicleLocationData. The result's scaled lat and lon
 * are then divided back down, converted with CoordinateUtil.wgs84ToGcj02 and shown. Other codes
 * and errors are shown as toasts.
 */
package app.ui.listener;

import com.baidu.mapapi.model.LatLng;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.VehicleLocationData;
import com.lanbefen.consignor.mvp.model.enty.VehicleLocationInfo;
import com.lanbefen.consignor.mvp.ui.activity.VehicleLocationActivity;

import app.storage.AppUtils;
import app.util.CoordinateUtil;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class VehicleLocationCallback implements ResultCallback {
    public final VehicleLocationActivity activity;

    public VehicleLocationCallback(VehicleLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        CommonResponse response = (CommonResponse) object;
        // Checked before any UI work, so no toast or map call reaches a screen that is closing.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (response.getCode() == 20000) {
            Object data = response.getData();
            // The JSON round trip turns the untyped data payload into a typed VehicleLocationData.
            String json = AppUtils.toJson2(data);
            VehicleLocationData locationData = AppUtils.fromJson3(json, VehicleLocationData.class);
            if (null != locationData) {
                VehicleLocationInfo locationInfo = locationData.result;
                if (null != locationInfo) {
                    // coordinates arrive scaled by 600000
                    double lat = AppUtils.parseDoubleOrZero(locationInfo.lat) / 600000.0;
                    // Longitude is scaled the same way, so 69000000 / 600000 gives 115.0; the
                    // converter receives longitude first and latitude second.
                    double lon = AppUtils.parseDoubleOrZero(locationInfo.lon) / 600000.0;
                    LatLng location = CoordinateUtil.wgs84ToGcj02(lon, lat);
                    VehicleLocationActivity.showLocation(activity, location);
                }
            } else {
                // Reached only when the JSON parses to a null VehicleLocationData.
                AppUtils.showToast("暂无位置信息");
            }
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        AppUtils.showToast(exception.message);
    }
}
