/*
 * Dialog button callback that keeps the activity and driver it was built with. When clicked, it
 * calls BindDriverActivity.bindDriver with both. It does not read the dialog and action arguments,
 * so it behaves the same on whichever button it is attached to.
 */
package app.ui.audit.vehicle.road.listener;

import com.lanbefen.consignor.mvp.model.enty.DriverInfo;
import com.lanbefen.consignor.mvp.ui.activity.audit.vehicle.BindDriverActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

/**
 * 确认绑定后把司机绑定到车辆
 */
public class BindDriverAddAction implements MaterialDialog.SingleButtonCallback {

  public final BindDriverActivity activity;
  public final DriverInfo driver;

  public BindDriverAddAction(BindDriverActivity activity, DriverInfo driver) {
    this.activity = activity;
    this.driver = driver;
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction action) {
    BindDriverActivity.bindDriver(activity, driver);
  }
}
