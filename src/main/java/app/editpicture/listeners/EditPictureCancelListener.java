package app.editpicture.listeners;

import com.lanbefen.consignor.mvp.ui.activity.editPicture.BaseEditPictureActivity;

public class EditPictureCancelListener implements g.r.d.p.e.a.h_2.i_2 {

  public final BaseEditPictureActivity activity;

  public EditPictureCancelListener(BaseEditPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(g.r.d.p.e.a.h_2 dialog, g.r.d.p.e.a.b result) {
    // Both dialog arguments are ignored. This choice always finishes the activity.
    activity.finish();
  }

}
