package app.ui.listener;

import com.lanbefen.consignor.mvp.ui.activity.DiaoDuOrderListActivity;

public class DiaoDuTabCallback implements g.h.a.e.a {
    private final DiaoDuOrderListActivity activity;

    public DiaoDuTabCallback(DiaoDuOrderListActivity activity) {
        this.activity = activity;
    }

    // tab selected
    @Override
    public void b(int position) {
        // Tab 1 maps to page 2, not page 1. Any other position leaves the pager where it is.
        if (position == 0) {
            this.activity.mViewPager.setCurrentItem(0);
        } else if (position == 1) {
            this.activity.mViewPager.setCurrentItem(2);
        }
    }

    // tab reselected
    @Override
    public void a(int position) {
    }
}
