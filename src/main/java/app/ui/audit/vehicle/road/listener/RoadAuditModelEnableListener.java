/*
 * Dialog button callback that turns the model input item on the road audit screen back to editable
 * when its button is pressed.
 */
package app.ui.audit.vehicle.road.listener;

import com.lanbefen.consignor.mvp.ui.activity.audit.vehicle.VehicleRoadAuditActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;


public class RoadAuditModelEnableListener implements MaterialDialog.SingleButtonCallback {

  public final VehicleRoadAuditActivity activity;

  public RoadAuditModelEnableListener(VehicleRoadAuditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction action) {
    // The dialog action is not checked, so whichever button this callback is attached to enables
    // editing.
    activity.mModelInputItemView.setItemEnable(true);
  }
}
