/*
 * Restarts HomeFragment's list on a swipe refresh. The page counter goes back to 1,
 * clearOnNextLoad is set for the load that follows, and page 1 is requested.
 */
package app.order.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanbefen.consignor.mvp.ui.fragment.HomeFragment;

public class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.currentPage = 1;
        fragment.clearOnNextLoad = true;
        fragment.loadOrderList(1);
    }
}
