/*
 * Formats the date picked in a time picker as a day-only string and shows it on the road audit
 * screen's issue-date item.
 */
package app.ui.audit.vehicle.road.listener;

import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.audit.vehicle.VehicleRoadAuditActivity;

import java.util.Date;

import app.storage.AppUtils;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

public class RoadAuditIssueDateListener implements OnTimeSelectListener {

  public final VehicleRoadAuditActivity activity;

  public RoadAuditIssueDateListener(VehicleRoadAuditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelected(Date date, View v) {
    // The pattern keeps only year, month and day, so any time of day in the picked Date is
    // dropped.
    String formatTime = AppUtils.formatDate(date.getTime(), "yyyy-MM-dd");
    activity.mIssueDateClickItemView.setContent(formatTime);
  }
}
