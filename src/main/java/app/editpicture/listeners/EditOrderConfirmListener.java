package app.editpicture.listeners;

import com.lanbefen.consignor.mvp.ui.activity.editPicture.EditOrderPictureActivity;

public class EditOrderConfirmListener implements g.r.d.p.e.a.h_2.i_2 {

  public final EditOrderPictureActivity activity;

  public EditOrderConfirmListener(EditOrderPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(g.r.d.p.e.a.h_2 dialog, g.r.d.p.e.a.b result) {
    // Reloads the order by this activity's dispatch number. The dialog and its result are not
    // used.
    activity.loadOrderInfo(EditOrderPictureActivity.getDispatchNo(activity));
  }

}
