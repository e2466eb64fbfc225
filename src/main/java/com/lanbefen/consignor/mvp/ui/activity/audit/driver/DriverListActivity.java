/*
 * Driver list screen built on SearchActivity. It sets the subtitle and a search hint for driver
 * name or phone number, and takes its tab titles from the driver-status string array. It supplies
 * four DriverListFragment pages, each created with its own status argument and given this activity
 * as refreshHelper.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.driver;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.ui.activity.audit.SearchActivity;
import com.lanbefen.consignor.mvp.ui.fragment.audit.DriverListFragment;

import androidx.fragment.app.Fragment;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 司机列表页面
 */
public class DriverListActivity extends SearchActivity {

    @Override
    public String getSubtitle() {
        return "司机列表";
    }

    @Override
    public void initViews() {
        super.initViews();
        mSearchEditText.setHint("请输入司机姓名或手机号");
    }

    @Override
    public List<String> getTabTitles() {
        // Arrays.asList returns a fixed-size list backed by the resource array, so titles cannot
        // be added or removed through it.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.array_driver_status));
        return titles;
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Fragments are created with statuses -1, 0, 2, 1 in that order, not numeric order, and
        // the list is returned in that order.
        DriverListFragment fragment = DriverListFragment.newInstance("-1");
        // Every fragment receives this activity as its refreshHelper.
        fragment.refreshHelper = this;
        fragmentList.add(fragment);
        fragment = DriverListFragment.newInstance("0");
        fragment.refreshHelper = this;
        fragmentList.add(fragment);
        fragment = DriverListFragment.newInstance("2");
        fragment.refreshHelper = this;
        fragmentList.add(fragment);
        fragment = DriverListFragment.newInstance("1");
        fragment.refreshHelper = this;
        fragmentList.add(fragment);

        return fragmentList;
    }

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
}
