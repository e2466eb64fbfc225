/*
 * Saves a picked start date on the activity, then reloads data from that date to the stored end
 * date.
 */
package app.display.listeners;

import com.fenrario.common.widget.itemView.DateItemView;
import com.lanbefen.consignor.mvp.ui.activity.display.BaseDisplayDataActivity;

public class DisplayStartDateListener implements DateItemView.OnSelectDateListener {

  public final BaseDisplayDataActivity activity;

  public DisplayStartDateListener(BaseDisplayDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSelected(String value) {
    // The end-date listener reads this field when the end date changes later.
    activity.startDate = value;
    activity.loadData(value, activity.endDate);
  }

}
