/*
 * Builds a two-tab screen in which each tab is a list fragment given its own data source, and a
 * sliding tab bar drives the pager that holds both. initView creates the fragments in tab order,
 * reads the tab titles from a string array, then connects adapter, pager and tab bar. The model,
 * presenter and adapter factory overrides all return null.
 */
package com.lanbefen.consignor.mvp.ui.activity.fujian;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.common.base.BaseFragment;
import com.common.base.BaseModel;
import com.common.base.CommonAdapter;
import com.common.base.adapter.FragmentTabAdapter;
import com.consignor.app.mvp.ui.activity.fragment.FuJianFirstListFragment;
import com.consignor.app.mvp.ui.activity.fragment.FuJianSecondListFragment;
import com.consignor.app.mvp.ui.activity.fragment.source.FuJianFirstTabSource;
import com.consignor.app.mvp.ui.activity.fragment.source.FuJianSecondTabSource;
import com.fenrario.common.widget.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 销售订单未上传附件合同
 */

public class FuJianListTwoActivity extends BaseActivity {

    @BindView(R.id.activity_order_list_viewPager)
    public CustomViewPager mViewPager;
    @BindView(R.id.activity_order_list_slidingTabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.activity_order_list_TabFrameLayout)
    public FrameLayout mTabFrameLayout;

    /**
     * Position i in this list pairs with title i of array_my_reason_list, so the add order below
     * is the tab order.
     */
    public List<BaseFragment> fragmentList = new ArrayList<>();
    public FragmentTabAdapter pagerAdapter;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_all_order_goods;
    }

    @Override
    public BaseModel createModel() {
        return null;
    }

    @Override
    public BaseFragment createPresenter() {
        return null;
    }

    @Override
    public CommonAdapter createAdapter() {
        return null;
    }

    @Override
    public void initView() {
        if (titleBar.titleView != null){
            titleBar.titleView.setText("销售订单未上传附件合同");
        }

        FuJianFirstListFragment firstFragment = new FuJianFirstListFragment();
        firstFragment.dataSource = new FuJianFirstTabSource();
        fragmentList.add(firstFragment);
        FuJianSecondListFragment secondFragment = new FuJianSecondListFragment();
        secondFragment.dataSource = new FuJianSecondTabSource();
        fragmentList.add(secondFragment);
        // Arrays.asList wraps the resource array in a fixed-size list.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.array_my_reason_list));

        mTabLayout.setTabSpaceEqual(true);
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        pagerAdapter.fragmentList = fragmentList;
        mViewPager.setCanScroll(false);
        mViewPager.setHasEffect(false);
        // The offscreen limit equals the tab count, 2 here, so the pager keeps both pages instead
        // of rebuilding one on each tab switch.
        mViewPager.setOffscreenPageLimit(fragmentList.size());

        mViewPager.setAdapter(pagerAdapter);
        // titleList is assigned before setViewPager, the call that builds the tabs from the
        // pager's adapter.
        pagerAdapter.titleList = titles;
        mTabLayout.setViewPager(mViewPager);
    }

}
