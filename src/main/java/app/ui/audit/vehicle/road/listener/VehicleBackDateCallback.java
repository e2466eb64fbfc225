/*
 * Writes the date chosen in a time picker into the end-date item of VehicleBackAuditActivity as
 * yyyy-MM-dd text.
 */
package app.ui.audit.vehicle.road.listener;

import android.view.View;

import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;
import com.lanbefen.consignor.mvp.ui.activity.audit.vehicle.VehicleBackAuditActivity;

import java.util.Date;

import app.storage.AppUtils;

public class VehicleBackDateCallback implements OnTimeSelectListener {

  public final VehicleBackAuditActivity activity;

  public VehicleBackDateCallback(VehicleBackAuditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelected(Date date, View v) {
    // The pattern keeps only the day, so the time of day the picker returns is dropped.
    String formatTime = AppUtils.formatDate(date.getTime(), "yyyy-MM-dd");
    activity.mEndDateClickItemView.setContent(formatTime);
  }
}
