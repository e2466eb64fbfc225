/*
 * Moves WaybillFragmentTwo's ViewPager to the page with the same index as the tapped tab, for
 * positions 0 to 2; reselecting a tab does nothing.
 */
package app.order.ui;

import com.lanbefen.consignor.mvp.ui.fragment.WaybillFragmentTwo;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class WaybillTabListener implements OnTabSelectListener {
    public final WaybillFragmentTwo fragment;

    public WaybillTabListener(WaybillFragmentTwo fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelect(int position) {
        switch (position) {
            case 0:
                fragment.mViewPager.setCurrentItem(0);
                break;
            case 1:
                fragment.mViewPager.setCurrentItem(1);
                break;
            case 2:
                fragment.mViewPager.setCurrentItem(2);
                break;
            // Any other position leaves the pager where it is, so a fourth tab would need its own
            // case.
            default:
                break;
        }
    }

    @Override
    public void onTabReselect(int position) {
    }
}
