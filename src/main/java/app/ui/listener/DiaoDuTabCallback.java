/*
 * Maps tab selections in the dispatch order list to view-pager pages. The second tab jumps to page
 * 2, so page 1 is never chosen from the tabs.
 */
package app.ui.listener;

import com.flyco.tablayout.listener.OnTabSelectListener;

import com.lanbefen.consignor.mvp.ui.activity.DiaoDuOrderListActivity;

public class DiaoDuTabCallback implements OnTabSelectListener {
    private final DiaoDuOrderListActivity activity;

    public DiaoDuTabCallback(DiaoDuOrderListActivity activity) {
        this.activity = activity;
    }

    // tab selected
    @Override
    public void onTabSelect(int position) {
        // Positions other than 0 and 1 leave the pager unchanged.
        if (position == 0) {
            this.activity.mViewPager.setCurrentItem(0);
        } else if (position == 1) {
            this.activity.mViewPager.setCurrentItem(2);
        }
    }

    // tab reselected
    @Override
    public void onTabReselect(int position) {
    }
}
