/*
 * Shows a two-page waybill pager: an OrderListFragment5 page over OrderListModel2 and an
 * OrderListFragment2 page over DispatchOrderQuery2. initView builds the pages and wires adapter,
 * pager and tab layout in that order, then installs a WaybillTabListener for tab selection.
 * onEvent moves to tab index 5 only when the tab layout reports that many tabs.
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
import app.goods.form.EventType;
import app.order.query.DispatchOrderQuery2;
import app.order.query.OrderListModel2;
import app.order.ui.OrderListFragment2;
import app.order.ui.OrderListFragment5;
import app.order.ui.WaybillTabListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WaybillFragmentTwo extends BaseMvpFragment {

    @BindView(R.id.activity_order_list_viewPager)
    public CustomViewPager mViewPager;
    @BindView(R.id.activity_order_list_slidingTabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.activity_order_list_TabFrameLayout)
    public FrameLayout mTabFrameLayout;
    /**
     * Pages in tab order, matched by index to the titles of array_yuadan_tab_two.
     */
    public List<EmptyViewProvider> fragments = new ArrayList();
    public ViewPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    //事件17切换到第六个标签
    @Override
    public void onEvent(EventMessage record) {
        super.onEvent(record);
        switch (EventType.fromOrdinal(record.code).ordinal()) {
            case 17:
                // The guard avoids selecting a tab that does not exist. With the two pages added
                // in initView, the switch happens only if the tab layout reports more than five
                // tabs.
                if (mTabLayout.getTabCount() > 5) {
                    mTabLayout.setCurrentTab(5);
                }
                break;
        }
    }

    @Override
    public void initView() {
        // The child fragment manager is used because the pages live inside this fragment.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        fragments.add(OrderListFragment5.newInstance(new OrderListModel2()));
        DispatchOrderQuery2 dispatchOrderQuery = new DispatchOrderQuery2();
        OrderListFragment2 orderListFragment2 = OrderListFragment2.newInstance(dispatchOrderQuery);
        // Load-more is off and the search key is empty, both set through public fields after
        // newInstance.
        orderListFragment2.loadMoreEnabled = false;
        orderListFragment2.searchKey = "";
        fragments.add(orderListFragment2);
        pagerAdapter.fragments = fragments;
        mViewPager.setCanScroll(false);
        mViewPager.setHasEffect(false);
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(pagerAdapter);
        List<String> stringList = Arrays.asList(getResources().getStringArray(R.array.array_yuadan_tab_two));
        // Titles are set before setViewPager so the tab layout can read them when it builds its
        // tabs.
        pagerAdapter.titles = stringList;
        //为SlidingTabLayout加载ViewPager
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        mTabFrameLayout.setVisibility(View.VISIBLE);
        // The listener is installed after setViewPager, once the tabs exist, and receives this
        // fragment.
        mTabLayout.setOnTabSelectListener(new WaybillTabListener(this));
    }
}
