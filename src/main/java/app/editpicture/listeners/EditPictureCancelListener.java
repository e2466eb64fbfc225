/*
 * Dialog button callback that finishes the stored BaseEditPictureActivity on click. It accepts any
 * subclass of that activity and ignores the dialog and action arguments.
 */
package app.editpicture.listeners;

import com.lanbefen.consignor.mvp.ui.activity.editPicture.BaseEditPictureActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;

public class EditPictureCancelListener implements MaterialDialog.SingleButtonCallback {

  public final BaseEditPictureActivity activity;

  public EditPictureCancelListener(BaseEditPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction result) {
    activity.finish();
  }

}
