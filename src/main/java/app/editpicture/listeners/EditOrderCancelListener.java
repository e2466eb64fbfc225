/*
 * Dialog button callback that finishes the stored EditOrderPictureActivity when pressed. The
 * dialog and button action passed in are not read.
 */
package app.editpicture.listeners;

import com.lanbefen.consignor.mvp.ui.activity.editPicture.EditOrderPictureActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;

public class EditOrderCancelListener implements MaterialDialog.SingleButtonCallback {

  public final EditOrderPictureActivity activity;

  public EditOrderCancelListener(EditOrderPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction result) {
    activity.finish();
  }

}
