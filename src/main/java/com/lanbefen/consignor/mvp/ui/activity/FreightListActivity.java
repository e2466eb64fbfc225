/*
 * Hosts an order list fragment set up with a RobbedOrderStrategy filter, an empty search key and
 * order type 1. getLayoutId2 returns 0 and initViews is empty, so all visible content comes from
 * the fragment that createFragment returns.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import app.order.query.RobbedOrderStrategy;
import app.order.ui.DeliveryOrderListFragment;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import com.lanbefen.consignor.base.BaseActivity;

/**
 * 运费列表：承载运费支付的运单列表（DeliveryOrderListFragment + FreightPayListAdapter）
 */
public class FreightListActivity extends BaseActivity {

    @Override
    public int getLayoutId2() {
        return 0;
    }

    @Override
    public void initViews() {

    }

    @Override
    public String getSubtitle() {
        return "运费列表";
    }

    @Override
    public EmptyViewProvider createFragment() {
        // Each call makes a new fragment and configures it through its public fields before
        // returning it.
        DeliveryOrderListFragment fragment = new DeliveryOrderListFragment();
        fragment.orderFilter = new RobbedOrderStrategy();
        fragment.searchKey = "";
        fragment.orderType = 1;
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
