/*
 * Forwards each swipe-to-refresh gesture to MineFragment.forceRequestUserInfo for the held
 * fragment.
 */
package app.order.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanbefen.consignor.mvp.ui.fragment.MineFragment;

public class MineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MineFragment fragment;

    public MineRefreshListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        MineFragment.forceRequestUserInfo(fragment);
    }
}
