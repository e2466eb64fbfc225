/*
 * Stores the checked tab's id as orderInfo.ishide and toggles the phone input. Position 1 shows
 * the input filled with the phone from UserPrefs. Any other position hides the input and clears
 * its content, so a hidden field keeps no earlier number.
 */
package app.ui.listener;

import android.view.View;

import com.fenrario.common.widget.TabSwitchView;
import com.lanbefen.consignor.mvp.ui.activity.OrderAdjustActivity;

import app.storage.UserPrefs;

public class OrderAdjustHideListener implements TabSwitchView.OnTabCheckedChangeListener {
    public final OrderAdjustActivity activity;

    public OrderAdjustHideListener(OrderAdjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChecked(int position, String s, String id) {
        this.activity.orderInfo.ishide = id;
        boolean ishide = position == 1;
        if (ishide) {
            activity.mPhoneInputItemView.setVisibility(View.VISIBLE);
            activity.mPhoneInputItemView.setContent(UserPrefs.InstanceHolder.instance.getPhone());
        } else {
            activity.mPhoneInputItemView.setVisibility(View.GONE);
            activity.mPhoneInputItemView.setContent("");
        }
    }
}
