/*
 * Dialog button callback that keeps the activity and driver it was built with. When clicked, it
 * calls BindDriverActivity.unbindDriver with both. It does not read the dialog and action
 * arguments, so it behaves the same on whichever button it is attached to.
 */
package app.ui.audit.vehicle.road.listener;

import com.lanbefen.consignor.mvp.model.enty.DriverInfo;
import com.lanbefen.consignor.mvp.ui.activity.audit.vehicle.BindDriverActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

/**
 * 确认解绑后解除司机与车辆的绑定
 */
public class BindDriverUpdateAction implements MaterialDialog.SingleButtonCallback {

  public final BindDriverActivity activity;
  public final DriverInfo driver;

  public BindDriverUpdateAction(BindDriverActivity activity, DriverInfo driver) {
    this.activity = activity;
    this.driver = driver;
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction action) {
    BindDriverActivity.unbindDriver(activity, driver);
  }
}
