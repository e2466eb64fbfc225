/*
 * Hosts two order list pages in a tabbed pager, one built on SalesOrderSearch and one on
 * ConsignOrderSearch, with tab titles from a string array. Swiping is turned off, so pages change
 * through the tab strip, whose selections go to OrderListPageListener. The frame around the strip
 * is shown only when the menu policy reports a limited role. No presenter, view or fragment is
 * created here.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.fenrario.common.widget.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.city.adapter.ViewPagerAdapter;
import app.ui.listener.OrderListPageListener;
import app.order.ui.OrderListFragment3;
import app.order.query.ConsignOrderSearch;
import app.order.query.SalesOrderSearch;
import app.role.menu.MenuPolicyRouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderListActivity extends BaseActivity {



    @BindView(R.id.activity_order_list_viewPager)
    public CustomViewPager mViewPager;
    @BindView(R.id.activity_order_list_slidingTabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.activity_order_list_TabFrameLayout)
    public FrameLayout mTabFrameLayout;

    public ViewPagerAdapter pagerAdapter;
    /**
     * List order is page order: index 0 is the sales search page and index 1 the consign search
     * page, matched by position to the titles array.
     */
    public List<EmptyViewProvider> fragments = new ArrayList<>();


    @Override
    public String getSubtitle() {
        return "货源管理";
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initViews() {

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        fragments.add(OrderListFragment3.newInstance(new SalesOrderSearch()));
        fragments.add(OrderListFragment3.newInstance(new ConsignOrderSearch()));
        pagerAdapter.fragments = fragments;
        // With scrolling off, only the tab strip and code can change the page.
        mViewPager.setCanScroll(false);
        mViewPager.setHasEffect(false);
        // The limit equals the page count (2), so both pages stay alive when switching tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(pagerAdapter);
        // Titles are set before setViewPager so the tab strip can read them when it attaches.
        pagerAdapter.titles = Arrays.asList(getResources().getStringArray(R.array.array_order_huoyuan_tab));
        mTabLayout.setViewPager(mViewPager);
        getIntent().getExtras();
        mViewPager.setCurrentItem(0);

        if(toolbarHelper.titleView != null){
            toolbarHelper.titleView.setText("货源管理");
        }

        // isLimited on the shared MenuPolicyRouter instance decides whether the tab frame is
        // visible.
        if (MenuPolicyRouter.InstanceHolder.instance.isLimited()) {
            mTabFrameLayout.setVisibility(View.VISIBLE);
        } else {
            mTabFrameLayout.setVisibility(View.GONE);
        }

        mTabLayout.setOnTabSelectListener(new OrderListPageListener(this));
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
