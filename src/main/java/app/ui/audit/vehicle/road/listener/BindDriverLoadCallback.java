/*
 * Handles one lookup in a chain that fetches a vehicle's drivers one id at a time. Code 20000 with
 * non-null data adds the driver to activity.boundDrivers; other codes and errors show a toast. In
 * every case next() moves on, so one failed id does not stop the rest. When no ids remain, the
 * collected drivers are shown, or the empty state if none were found.
 */
package app.ui.audit.vehicle.road.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;
import com.lanbefen.consignor.mvp.ui.activity.audit.vehicle.BindDriverActivity;

import java.util.ArrayList;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

/**
 * 逐个加载车辆已绑定的司机：每次取 driverIds 的第一个，加入 boundDrivers 后继续下一个，全部加载后显示列表
 */
public class BindDriverLoadCallback implements ResultCallback {

  public final BindDriverActivity activity;
  public final ArrayList<String> driverIds;

  public BindDriverLoadCallback(BindDriverActivity activity, ArrayList<String> driverIds) {
    this.activity = activity;
    this.driverIds = driverIds;
  }

  @Override
  public void onSuccess(Object result) {
    CommonResponse response = (CommonResponse) result;
    if (response.getCode() == 20000) {
      DriverInfo driverInfo = (DriverInfo) response.getData();
      if (driverInfo != null) {
        activity.boundDrivers.add(driverInfo);
      }
    } else {
      AppUtils.showToast(response.getMsg());
    }
    next();
  }

  @Override
  public void onError(ApiError.ApiException e) {
    AppUtils.showToast(e.message);
    next();
  }

  private void next() {
    // Skips the first id. For example, ["a","b","c"] continues with ["b","c"], and ["c"] ends the
    // chain. An empty driverIds would make subList(1, 0) throw IndexOutOfBoundsException, so the
    // list must hold at least one id.
    ArrayList<String> rest = new ArrayList<>(driverIds.subList(1, driverIds.size()));
    if (rest.size() > 0) {
      BindDriverActivity.fetchDriverInfos(activity, rest);
    } else if (activity.boundDrivers.size() > 0) {
      activity.showData(activity.boundDrivers);
    } else {
      activity.showEmpty();
    }
  }
}
