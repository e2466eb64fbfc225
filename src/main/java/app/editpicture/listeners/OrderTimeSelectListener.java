package app.editpicture.listeners;

import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.editPicture.EditOrderPictureActivity;

import d.w.s;

import java.util.Date;

public class OrderTimeSelectListener implements g.r.d.p.h.b.r.g_2 {

  public final EditOrderPictureActivity activity;

  public OrderTimeSelectListener(EditOrderPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Date date, View v) {
    // Only the formatted text reaches the item view. The Date itself is not kept on the activity.
    String value = s.a(date.getTime(), "yyyy-MM-dd HH:mm:ss");
    activity.mTimeSettingItemView.setContent(value);
  }

}
