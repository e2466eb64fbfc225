/*
 * Maps tab selections in an OrderListActivity onto its view pager. Only positions 0 and 1 move the
 * pager, so no tab ever reaches page 1. Higher positions and reselecting a tab leave the pager
 * where it is.
 */
package app.ui.listener;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanbefen.consignor.mvp.ui.activity.OrderListActivity;

public class OrderListPageListener implements OnTabSelectListener {

    public final OrderListActivity activity;

    public OrderListPageListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        switch (position) {
            case 0:
                activity.mViewPager.setCurrentItem(0);
                break;
            case 1:
                // the second tab opens the third page
                activity.mViewPager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onTabReselect(int position) {

    }
}
