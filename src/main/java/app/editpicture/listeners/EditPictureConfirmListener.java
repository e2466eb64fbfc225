package app.editpicture.listeners;

import com.lanbefen.consignor.mvp.ui.activity.editPicture.BaseEditPictureActivity;

public class EditPictureConfirmListener implements g.r.d.p.e.a.h_2.i_2 {

  public final BaseEditPictureActivity activity;

  public EditPictureConfirmListener(BaseEditPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(g.r.d.p.e.a.h_2 dialog, g.r.d.p.e.a.b result) {
    // Reloads the order by the activity's dispatch number. The dialog and result arguments are
    // unused.
    activity.loadOrderInfo(BaseEditPictureActivity.getDispatchNo(activity));
  }

}
