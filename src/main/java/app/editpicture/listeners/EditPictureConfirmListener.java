/*
 * Dialog button callback that reloads order info for the activity's dispatchNo, reading the field
 * at click time. It works for any BaseEditPictureActivity subclass.
 */
package app.editpicture.listeners;

import com.lanbefen.consignor.mvp.ui.activity.editPicture.BaseEditPictureActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;

public class EditPictureConfirmListener implements MaterialDialog.SingleButtonCallback {

  public final BaseEditPictureActivity activity;

  public EditPictureConfirmListener(BaseEditPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction result) {
    activity.loadOrderInfo(activity.dispatchNo);
  }

}
