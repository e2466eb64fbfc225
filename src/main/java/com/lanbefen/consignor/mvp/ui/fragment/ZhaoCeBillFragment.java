/*
 * Hosts a six-page tab pager that WaybillFragment places as its first page for roles other than 2.
 * initView creates five FindCarListFragment pages, each pairing a query object with a type number,
 * plus an OrderSearchFragment over TransitOrderModel. It then wires adapter, pager and tab layout
 * with titles from array_zhaoce_tab.
 */
package com.lanbefen.consignor.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.fenrario.common.widget.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanbefen.consignor.R;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.city.adapter.ViewPagerAdapter;
import app.region.EventMessage;
import app.mvp.BaseMvpFragment;
import app.order.query.OrderQueryServiceImpl;
import app.order.query.PendingOrderModel;
import app.order.query.SourceOrderQuery;
import app.order.query.SourceOrderSearch;
import app.order.query.SourceOrderStrategy;
import app.order.query.TransitOrderModel;
import app.order.ui.FindCarListFragment;
import app.order.ui.OrderSearchFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ZhaoCeBillFragment extends BaseMvpFragment {

    @BindView(R.id.activity_order_list_viewPager)
    public CustomViewPager mViewPager;
    @BindView(R.id.activity_order_list_slidingTabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.activity_order_list_TabFrameLayout)
    public FrameLayout mTabFrameLayout;
    /**
     * Pages in tab order. Position i shows title i of array_zhaoce_tab, so adding or reordering
     * pages needs the same change there.
     */
    public List<EmptyViewProvider> fragments = new ArrayList();

    public ViewPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        // This layout differs from WaybillFragment's but must hold the same three view ids that
        // the binding looks up.
        return R.layout.fragment_zaoce_list;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onEvent(EventMessage record) {
        super.onEvent(record);
    }

    @Override
    public void initView() {
        // The second argument differs per page (4, 5, 7, 8, 6) and is not in numeric order; tab
        // order follows the add order, not the number.
        fragments.add(FindCarListFragment.newInstance(new PendingOrderModel(), 4));
        fragments.add(FindCarListFragment.newInstance(new SourceOrderStrategy(), 5));
        fragments.add(FindCarListFragment.newInstance(new SourceOrderQuery(), 7));
        fragments.add(FindCarListFragment.newInstance(new SourceOrderSearch(), 8));
        fragments.add(FindCarListFragment.newInstance(new OrderQueryServiceImpl(), 6));
        TransitOrderModel dispatchOrderSearch = new TransitOrderModel();
        OrderSearchFragment deliveryOrderFragment = new OrderSearchFragment();
        deliveryOrderFragment.filter = dispatchOrderSearch;
        // The search page is configured through public fields, with orderStatus 99 and the transit
        // model as its filter.
        deliveryOrderFragment.orderStatus = 99;
        fragments.add(deliveryOrderFragment);

        List<String> stringList = Arrays.asList(getResources().getStringArray(R.array.array_zhaoce_tab));
        this.mTabLayout.setTabSpaceEqual(false);
        // A child fragment manager is needed because this fragment is itself a page inside
        // WaybillFragment's pager.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        pagerAdapter.fragments = fragments;
        mViewPager.setCanScroll(false);
        mViewPager.setHasEffect(false);
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(pagerAdapter);
        pagerAdapter.titles = stringList;
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        mTabFrameLayout.setVisibility(View.VISIBLE);
    }
}
