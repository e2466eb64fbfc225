/*
 * Dialog button callback for VehicleFrontAuditActivity that unlocks the plate-number input; which
 * button triggers it is decided where the dialog is built.
 */
package app.ui.audit.vehicle.road.listener;

import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.lanbefen.consignor.mvp.ui.activity.audit.vehicle.VehicleFrontAuditActivity;

/**
 * 确认更换车牌号后，车牌号输入项变为可编辑
 */
public class VehicleFrontEnableCallback implements MaterialDialog.SingleButtonCallback {

  public final VehicleFrontAuditActivity activity;

  public VehicleFrontEnableCallback(VehicleFrontAuditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction action) {
    // Only enables the item, so its current content stays and the user edits from the old value.
    activity.mPlateNumberInputItemView.setItemEnable(true);
  }
}
