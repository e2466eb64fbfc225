/*
 * Writes the date chosen in a time picker into the issue-date item of VehicleFrontAuditActivity as
 * yyyy-MM-dd text.
 */
package app.ui.audit.vehicle.road.listener;

import android.view.View;

import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;
import com.lanbefen.consignor.mvp.ui.activity.audit.vehicle.VehicleFrontAuditActivity;

import java.util.Date;

import app.storage.AppUtils;

public class VehicleFrontIssueDateCallback implements OnTimeSelectListener {

  public final VehicleFrontAuditActivity activity;

  public VehicleFrontIssueDateCallback(VehicleFrontAuditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelected(Date date, View v) {
    // date.getTime() gives epoch milliseconds for AppUtils.formatDate; the pattern drops the time
    // of day.
    String formatTime = AppUtils.formatDate(date.getTime(), "yyyy-MM-dd");
    activity.mIssueDateClickItemView.setContent(formatTime);
  }
}
