/*
 * Hosts the contract management list as two fixed tabs, each a ShenContractListFragment with its
 * own contract source. The second tab is also marked with type "1". The screen is where a
 * successful boss approval lands. On entry it clears the badge count and resets the message
 * center, and the title bar's right action opens the contract statistics screen. Tab titles come
 * from a string array and are matched to the fragments by position.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrario.common.CommonConfig;
import com.fenrario.common.CommonModel;
import com.fenrario.common.CommonView;
import com.fenrario.common.adapter.CommonPagerAdapter;
import com.fenrario.common.widget.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.helper.BadgeHelper;
import com.lanbefen.consignor.helper.MessageCenter;
import com.lanbefen.consignor.jPush.PushMessageReceiver;
import com.lanbefen.consignor.mvp.ui.activity.ShenHeTongJiActivity;
import com.lanbefen.consignor.mvp.ui.activity.hetong.source.DefaultContractSource;
import com.lanbefen.consignor.mvp.ui.activity.hetong.source.TypeOneContractSource;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import app.storage.AppUtils;

public class HeTongShenTwoActivity extends BaseActivity {
    public CommonPagerAdapter pagerAdapter;

    @BindView(R.id.activity_order_list_TabFrameLayout)
    public FrameLayout mTabFrameLayout = null;

    @BindView(R.id.activity_order_list_slidingTabLayout)
    public SlidingTabLayout mTabLayout = null;

    @BindView(R.id.activity_order_list_viewPager)
    public CustomViewPager mViewPager = null;
    public List<CommonView> fragments = new ArrayList<>();

    @Override
    public CommonView createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_all_order_goods;
    }

    @Override
    public void onRightAction() {
        startActivity2(ShenHeTongJiActivity.class);
    }

    @Override
    public void initView() {
        TextView textView = titleBar.titleView;
        if (textView != null) {
            textView.setText("销售合同管理");
        }
        TextView textView2 = titleBar.rightView;
        if (textView2 != null) {
            textView2.setText("合同统计");
        }
        // The badge reset is guarded, so a failure is only logged and the tabs are still built.
        try {
            PushMessageReceiver.badgeCount = 0;
            j.a.a.c_2.a(this);
            BadgeHelper.setBadgeCount(this, 0);
        } catch (Exception e) {
            AppUtils.log("", e.toString());
        }
        // The shared MessageCenter instance is reset each time this screen is set up.
        MessageCenter messageCenter = MessageCenter.Holder.INSTANCE;
        messageCenter.reset();
        ShenContractListFragment fragment = new ShenContractListFragment();
        // Each fragment's source is assigned right after construction, before the fragment is
        // handed to the pager.
        fragment.source = new DefaultContractSource();
        this.fragments.add(fragment);
        ShenContractListFragment typeOneFragment = new ShenContractListFragment();
        typeOneFragment.source = new TypeOneContractSource();
        typeOneFragment.type = "1";
        this.fragments.add(typeOneFragment);
        // Titles are paired with the fragments by index, so the array's order must match the order
        // in which fragments are added.
        List asList = Arrays.asList(getResources().getStringArray(R.array.array_my_goods_list));
        this.mTabLayout.setTabSpaceEqual(true);
        this.pagerAdapter = new CommonPagerAdapter(getSupportFragmentManager());
        CommonPagerAdapter adapter = this.pagerAdapter;
        adapter.fragmentList = this.fragments;
        // Scrolling and the page effect are turned off on the custom pager.
        this.mViewPager.setCanScroll(false);
        this.mViewPager.setHasEffect(false);
        // The offscreen limit equals the fragment count (2), so neither tab's fragment is torn
        // down when switching tabs.
        this.mViewPager.setOffscreenPageLimit(this.fragments.size());
        this.mViewPager.setAdapter(this.pagerAdapter);
        // titleList is set on the adapter before the tab layout is attached to the pager with
        // setViewPager.
        adapter.titleList = asList;
        this.mTabLayout.setViewPager(this.mViewPager);
    }

    @Override
    public CommonConfig createConfig() {
        return null;
    }

    @Override
    public CommonModel createModel() {
        return null;
    }
}
