/*
 * Maps the tab chosen in OrderAdjustActivity's TabSwitchView to adjustType: position 0 gives 0 and
 * every other position gives 1. The tip and unit labels are reset on each switch.
 */
package app.ui.listener;

import com.fenrario.common.widget.TabSwitchView;
import com.lanbefen.consignor.mvp.ui.activity.OrderAdjustActivity;

public class OrderAdjustTabListener implements TabSwitchView.OnTabCheckedChangeListener {

    private final OrderAdjustActivity activity;

    public OrderAdjustTabListener(OrderAdjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChecked(int postion, String id, String name) {
        if (postion == 0) {
            activity.adjustType = 0;
        } else {
            activity.adjustType = 1;
        }
        if (postion == 0) {
            activity.mAdjustTipTextView.setText("");
            activity.mRoadUnitTextView.setText("");
        } else {
            activity.mAdjustTipTextView.setText("");
            activity.mRoadUnitTextView.setText("");
        }
    }

}
