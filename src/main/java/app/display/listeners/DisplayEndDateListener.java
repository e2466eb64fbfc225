/*
 * Saves a picked end date on the activity, then reloads data between the stored start date and
 * that end date.
 */
package app.display.listeners;

import com.fenrario.common.widget.itemView.DateItemView;
import com.lanbefen.consignor.mvp.ui.activity.display.BaseDisplayDataActivity;

public class DisplayEndDateListener implements DateItemView.OnSelectDateListener {

  public final BaseDisplayDataActivity activity;

  public DisplayEndDateListener(BaseDisplayDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSelected(String value) {
    // The start-date listener reads this field, so both pickers keep one shared range.
    activity.endDate = value;
    activity.loadData(activity.startDate, value);
  }

}
