/*
 * Dialog button callback that reloads the order for the activity's dispatchNo. The field is read
 * at click time rather than at construction, so a later change to it is used.
 */
package app.editpicture.listeners;

import com.lanbefen.consignor.mvp.ui.activity.editPicture.EditOrderPictureActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;

public class EditOrderConfirmListener implements MaterialDialog.SingleButtonCallback {

  public final EditOrderPictureActivity activity;

  public EditOrderConfirmListener(EditOrderPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction result) {
    activity.loadOrderInfo(activity.dispatchNo);
  }

}
