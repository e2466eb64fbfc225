/*
 * Builds a three-tab screen in which each tab is an UnHuiKuanListFragment given its own data
 * source and a type equal to its tab index. A sliding tab bar drives the pager that holds the
 * three fragments. initView creates the fragments in tab order, reads the titles from
 * array_un_huikuan_list, then connects adapter, pager and tab bar. The model, presenter and
 * adapter factory overrides all return null.
 */
package com.lanbefen.consignor.mvp.ui.activity.fujian;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.common.base.BaseFragment;
import com.common.base.BaseModel;
import com.common.base.CommonAdapter;
import com.common.base.adapter.FragmentTabAdapter;
import com.consignor.app.mvp.ui.activity.fragment.UnHuiKuanListFragment;
import com.consignor.app.mvp.ui.activity.fragment.source.UnHuiKuanFirstTabSource;
import com.consignor.app.mvp.ui.activity.fragment.source.UnHuiKuanSecondTabSource;
import com.consignor.app.mvp.ui.activity.fragment.source.UnHuiKuanThirdTabSource;
import com.fenrario.common.widget.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 未按时回款列表
 */

public class UnHuiKuanListActivity extends BaseActivity {

    @BindView(R.id.activity_order_list_viewPager)
    public CustomViewPager mViewPager;
    @BindView(R.id.activity_order_list_slidingTabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.activity_order_list_TabFrameLayout)
    public FrameLayout mTabFrameLayout;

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
            titleBar.titleView.setText("未按时回款列表");
        }

        UnHuiKuanListFragment firstFragment = new UnHuiKuanListFragment();
        firstFragment.dataSource = new UnHuiKuanFirstTabSource();
        // type is set to the tab's index: 0, 1 and 2 for the three tabs in the order they are
        // added.
        firstFragment.type = 0;
        fragmentList.add(firstFragment);
        UnHuiKuanListFragment secondFragment = new UnHuiKuanListFragment();
        secondFragment.dataSource = new UnHuiKuanSecondTabSource();
        secondFragment.type = 1;
        fragmentList.add(secondFragment);
        UnHuiKuanListFragment thirdFragment = new UnHuiKuanListFragment();
        thirdFragment.dataSource = new UnHuiKuanThirdTabSource();
        thirdFragment.type = 2;
        fragmentList.add(thirdFragment);
        // The titles pair with fragmentList by position, so the array needs three entries in tab
        // order.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.array_un_huikuan_list));

        mTabLayout.setTabSpaceEqual(true);
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        pagerAdapter.fragmentList = fragmentList;
        mViewPager.setCanScroll(false);
        mViewPager.setHasEffect(false);
        // A limit of 3 equals the tab count, so none of the three pages is destroyed when
        // switching tabs.
        mViewPager.setOffscreenPageLimit(fragmentList.size());

        mViewPager.setAdapter(pagerAdapter);
        // titleList is assigned before setViewPager, because that call builds the tab labels from
        // the adapter.
        pagerAdapter.titleList = titles;
        mTabLayout.setViewPager(mViewPager);
    }

}
