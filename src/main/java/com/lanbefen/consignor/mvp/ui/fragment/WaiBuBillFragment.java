/*
 * Shows two order-list fragments as non-swipeable pages under a sliding tab bar. initView builds
 * both child fragments and gives each its own query object. It then registers them, with titles
 * from R.array.array_waibu_tab, on a ViewPagerAdapter backed by the child fragment manager. No
 * presenter or view is created for this screen itself.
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
import app.consignor.main.order.model.list.impl.OrderListModel;
import app.order.query.SalesOrderQuery;
import app.order.ui.OrderListFragment;
import app.order.ui.OrderOperateListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 外部对接-订单列表
 *
 */
public class WaiBuBillFragment extends BaseMvpFragment {
    /**列表*/
    @BindView(R.id.activity_order_list_viewPager)
    public CustomViewPager mViewPager;

    /**标签*/
    @BindView(R.id.activity_order_list_slidingTabLayout)
    public SlidingTabLayout mTabLayout;

    /**标签*/
    @BindView(R.id.activity_order_list_TabFrameLayout)
    public FrameLayout mTabFrameLayout;

    public ViewPagerAdapter pagerAdapter;
    /**
     * Filled in initView, which appends without clearing, so a second initView call would add two
     * more pages.
     */
    public List<EmptyViewProvider> fragmentList = new ArrayList<>();

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
    }

    @Override
    public void initView() {
        // First page: an OrderListFragment whose orderModel is set directly before the pager shows
        // it.
        OrderListModel untreatedOrderModel = new OrderListModel();
        OrderListFragment untreatedFragment = new OrderListFragment();
        untreatedFragment.orderModel = untreatedOrderModel;
        fragmentList.add(untreatedFragment);

        // Second page: an OrderOperateListFragment given a SalesOrderQuery as its orderFilter. The
        // order of the add calls fixes the page order, so index 0 is the OrderListFragment.
        SalesOrderQuery inchargeOrderModel = new SalesOrderQuery();
        OrderOperateListFragment inchargeFragment = new OrderOperateListFragment();
        inchargeFragment.orderFilter = inchargeOrderModel;
        fragmentList.add(inchargeFragment);

        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.array_waibu_tab));
        mTabLayout.setTabSpaceEqual(true);
        // getChildFragmentManager ties the pages to this fragment's lifecycle rather than to the
        // activity's.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        pagerAdapter.fragments = fragmentList;
        mViewPager.setCanScroll(false);//设置界面不可左右滑动
        mViewPager.setHasEffect(false);//设置取消滑动缩放效果
        // With two pages, a limit of fragmentList.size() keeps both alive, so switching tabs does
        // not destroy and recreate either list.
        mViewPager.setOffscreenPageLimit(fragmentList.size());//设置显示个数
        mViewPager.setAdapter(pagerAdapter);
        // Set before mTabLayout.setViewPager, which builds its tabs from the pager's adapter.
        pagerAdapter.titles = titles;
        mTabLayout.setViewPager(mViewPager);

        // Starts on page 0, the OrderListFragment.
        mViewPager.setCurrentItem(0);
        mTabFrameLayout.setVisibility(View.VISIBLE);
    }

    /**
     * This screen uses no presenter of its own, and createView likewise returns no view.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the three ids bound by WaiBuBillFragment_ViewBinding.
        return R.layout.fragment_zaoce_list;
    }
}
