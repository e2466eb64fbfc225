/*
 * Writes a picked date and time into the order time field, formatted from the date's epoch
 * milliseconds.
 */
package app.editpicture.listeners;

import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.editPicture.EditOrderPictureActivity;


import java.util.Date;
import app.storage.AppUtils;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

public class OrderTimeSelectListener implements OnTimeSelectListener {

  public final EditOrderPictureActivity activity;

  public OrderTimeSelectListener(EditOrderPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelected(Date date, View v) {
    // HH gives 24-hour time, so 2:05:09 PM becomes 14:05:09 after the yyyy-MM-dd date part.
    String value = AppUtils.formatDate(date.getTime(), "yyyy-MM-dd HH:mm:ss");
    activity.mTimeSettingItemView.setContent(value);
  }

}
