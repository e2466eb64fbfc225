package app.editpicture.listeners;

import com.lanbefen.consignor.mvp.ui.activity.editPicture.EditOrderPictureActivity;

public class EditOrderCancelListener implements g.r.d.p.e.a.h_2.i_2 {

  public final EditOrderPictureActivity activity;

  public EditOrderCancelListener(EditOrderPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(g.r.d.p.e.a.h_2 dialog, g.r.d.p.e.a.b result) {
    // Both dialog arguments are ignored. Cancelling always finishes the activity.
    activity.finish();
  }

}
