package app.ui.audit.vehicle.road.listener;

import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.audit.vehicle.VehicleRoadAuditActivity;

import java.util.Date;

import common.util.AppUtils;
import g.r.d.p.h.b.r.g_2;

public class RoadAuditIssueDateListener implements g_2 {

  public final VehicleRoadAuditActivity activity;

  public RoadAuditIssueDateListener(VehicleRoadAuditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Date date, View v) {
    String formatTime = AppUtils.formatTime(date.getTime(), "yyyy-MM-dd");
    activity.mIssueDateClickItemView.setContent(formatTime);
  }
}
