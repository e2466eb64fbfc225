/*
 * Builds a four-tab screen in which every tab is the same list fragment class, differing only in
 * its data source, and a sliding tab bar drives the pager that holds them. initView also labels
 * the toolbar's right view, and onAddClick opens AddTaiTouActivity. The layout is the same
 * activity_all_order_goods used by the other tab screens in this package.
 */
package com.lanbefen.consignor.mvp.ui.activity.fujian;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.common.base.BaseFragment;
import com.common.base.BaseModel;
import com.common.base.CommonAdapter;
import com.common.base.adapter.FragmentTabAdapter;
import com.consignor.app.mvp.ui.activity.fragment.TaiTouListFragment;
import com.consignor.app.mvp.ui.activity.fragment.source.TaiTouFirstTabSource;
import com.consignor.app.mvp.ui.activity.fragment.source.TaiTouFourthTabSource;
import com.consignor.app.mvp.ui.activity.fragment.source.TaiTouSecondTabSource;
import com.consignor.app.mvp.ui.activity.fragment.source.TaiTouThirdTabSource;
import com.fenrario.common.widget.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.ui.activity.AddTaiTouActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 换抬头
 */

public class TaiTouListTwoActivity extends BaseActivity {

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
        // Either toolbar view may be absent; each label is set only when its view exists.
        if (titleBar.titleView != null){
            titleBar.titleView.setText("换抬头");
        }
        if (titleBar.rightView != null){
            titleBar.rightView.setText("添加");
        }

        // Each tab gets its own fragment instance; since the class is the same for all four, the
        // data source alone tells them apart.
        TaiTouListFragment firstFragment = new TaiTouListFragment();
        firstFragment.dataSource = new TaiTouFirstTabSource();
        fragmentList.add(firstFragment);
        TaiTouListFragment secondFragment = new TaiTouListFragment();
        secondFragment.dataSource = new TaiTouSecondTabSource();
        fragmentList.add(secondFragment);
        TaiTouListFragment thirdFragment = new TaiTouListFragment();
        thirdFragment.dataSource = new TaiTouThirdTabSource();
        fragmentList.add(thirdFragment);
        TaiTouListFragment fourthFragment = new TaiTouListFragment();
        fourthFragment.dataSource = new TaiTouFourthTabSource();
        fragmentList.add(fourthFragment);
        // The title array pairs with fragmentList by position, so it needs four entries in the
        // same tab order.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.array_my_taitou_list));

        mTabLayout.setTabSpaceEqual(true);
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        pagerAdapter.fragmentList = fragmentList;
        mViewPager.setCanScroll(false);
        mViewPager.setHasEffect(false);
        // A limit of 4 equals the tab count, so all four pages stay created.
        mViewPager.setOffscreenPageLimit(fragmentList.size());

        mViewPager.setAdapter(pagerAdapter);
        // Titles are set before setViewPager, which builds the tabs from the adapter.
        pagerAdapter.titleList = titles;
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    public void onAddClick() {
        startActivity2(AddTaiTouActivity.class);
    }

}
