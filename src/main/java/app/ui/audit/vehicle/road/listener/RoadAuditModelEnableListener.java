package app.ui.audit.vehicle.road.listener;

import com.lanbefen.consignor.mvp.ui.activity.audit.vehicle.VehicleRoadAuditActivity;

import g.r.d.p.e.a.b;
import g.r.d.p.e.a.h_2;

public class RoadAuditModelEnableListener implements h_2.i_2 {

  public final VehicleRoadAuditActivity activity;

  public RoadAuditModelEnableListener(VehicleRoadAuditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(h_2 dialog, b action) {
    activity.mModelInputItemView.setItemEnable(true);
  }
}
