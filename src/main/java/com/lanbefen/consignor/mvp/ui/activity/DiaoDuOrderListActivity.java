/*
 * Shows two order lists as pages of a pager, with a sliding tab strip to move between them. The
 * first page is an OrderListFragment3 built on OrderListModel3, and the second is built on
 * OrderQueryModelImpl. Tab titles come from a string array. The tab container is visible only when
 * the menu policy reports it is limited. Tab selections are handled by DiaoDuTabCallback, and the
 * pager opens on the first page.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.fenrario.common.widget.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;

import app.resource.EmptyViewProvider;
import app.resource.BasePresenter;
import app.resource.BaseView;

import app.city.adapter.ViewPagerAdapter;

import app.ui.listener.DiaoDuTabCallback;

import app.order.ui.OrderListFragment3;
import app.order.query.OrderListModel3;
import app.order.query.OrderQueryModelImpl;

import app.role.menu.MenuPolicyRouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 调度订单查询
 */
public class DiaoDuOrderListActivity extends BaseActivity {

    @BindView(R.id.activity_order_list_viewPager)
    public CustomViewPager mViewPager;

    @BindView(R.id.activity_order_list_slidingTabLayout)
    public SlidingTabLayout mTabLayout;


    @BindView(R.id.activity_order_list_TabFrameLayout)
    public FrameLayout mTabFrameLayout;


    /**
     * The order in which fragments are added is the page order, index 0 then index 1, and it
     * matches the title array.
     */
    public List<EmptyViewProvider> fragments = new ArrayList<>();
    public ViewPagerAdapter pagerAdapter;

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_order_list;
    }

    @Override
    public String getSubtitle() {
        return "货源管理";
    }

    @Override
    public void initViews() {
        // 页面适配器
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        // Page scrolling and the page-change effect are both turned off on the custom pager.
        mViewPager.setCanScroll(false);
        mViewPager.setHasEffect(false);

        fragments.add(OrderListFragment3.newInstance(new OrderListModel3()));
        fragments.add(OrderListFragment3.newInstance(new OrderQueryModelImpl()));
        pagerAdapter.fragments = fragments;

        // The limit is the page count, here 2.
        mViewPager.setOffscreenPageLimit(fragments.size());


        mViewPager.setAdapter(pagerAdapter);

        // The titles from the string array line up with the fragments by index.
        pagerAdapter.titles = Arrays.asList(getResources().getStringArray(R.array.array_order_diaodu_tab));

        // The tab strip is bound only after the pager has its adapter and fragments.
        mTabLayout.setViewPager(mViewPager);

        getIntent().getExtras();
        // Opens the OrderListModel3 page.
        mViewPager.setCurrentItem(0);

        // When the toolbar has a title view, this replaces the text supplied by getSubtitle.
        if (toolbarHelper.titleView != null) {
            toolbarHelper.titleView.setText("调度管理");
        }

        // The policy is read from a shared instance, and the choice is made once here when the
        // views are set up.
        if (MenuPolicyRouter.InstanceHolder.instance.policy.isLimited()) {
            mTabFrameLayout.setVisibility(View.VISIBLE);
        } else {
            mTabFrameLayout.setVisibility(View.GONE);
        }

        // The listener is added last, after the tab strip is bound to the pager.
        mTabLayout.setOnTabSelectListener(new DiaoDuTabCallback(this));
    }

}
