/*
 * Handles a tab change on the order picture screen. It saves the tab value as pictureType and
 * refills time and place from orderInfo. It then clears both picture selectors and both URL lists.
 */
package app.editpicture.listeners;

import com.fenrario.common.widget.TabSwitchView;
import com.lanbefen.consignor.mvp.ui.activity.editPicture.EditOrderPictureActivity;

public class OrderTabSwitchListener implements TabSwitchView.OnTabCheckedChangeListener {

  public final EditOrderPictureActivity activity;

  public OrderTabSwitchListener(EditOrderPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabChecked(int position, String text, String value) {
    activity.pictureType = value;
    // Position 0 reads trantime and tranplace, and every other position reads recelvetime and
    // receiveplace. orderInfo must already be loaded before any tab is checked.
    if (position == 0) {
      activity.mTimeSettingItemView.setContent(activity.orderInfo.trantime);
      activity.mPlaceInputItemView.setContent(activity.orderInfo.tranplace);
    } else {
      activity.mTimeSettingItemView.setContent(activity.orderInfo.recelvetime);
      activity.mPlaceInputItemView.setContent(activity.orderInfo.receiveplace);
    }

    activity.pictureSelectorOne.clearMedia();
    activity.pictureSelectorTwo.clearMedia();
    activity.firstPictureUrls.clear();
    activity.secondPictureUrls.clear();
  }

}
