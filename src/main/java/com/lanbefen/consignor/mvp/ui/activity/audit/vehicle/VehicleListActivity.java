/*
 * Vehicle list screen built on SearchActivity. Tab titles come from a string array resource, and
 * each tab gets a VehicleListFragment created with a status code string. Every fragment receives
 * this activity as its refreshHelper, and the search box hint asks for a driver name or plate
 * number.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.vehicle;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.ui.activity.audit.SearchActivity;

import androidx.fragment.app.Fragment;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.vehicle.audit.VehicleListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 车辆列表
 */
public class VehicleListActivity extends SearchActivity {
    @Override
    public List<String> getTabTitles() {
        // Titles are read from resources on each call and returned as a fixed-size list backed by
        // the array.
        String[] tabTitles = getResources().getStringArray(R.array.array_driver_status);
        return Arrays.asList(tabTitles);
    }

    @Override
    public void initViews() {
        // The base setup runs first, so the hint set next replaces whatever it set.
        super.initViews();
        mSearchEditText.setHint("请输入司机名字或车牌号");
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();

        // Status codes are passed in the order "-1", "0", "2", "1", so each list position gets
        // that code; reordering these blocks changes which status a position shows.
        VehicleListFragment allFragment = VehicleListFragment.newInstance("-1");
        allFragment.refreshHelper = this;
        fragments.add(allFragment);

        VehicleListFragment awaitingFragment = VehicleListFragment.newInstance("0");
        awaitingFragment.refreshHelper = this;
        fragments.add(awaitingFragment);

        VehicleListFragment failedFragment = VehicleListFragment.newInstance("2");
        failedFragment.refreshHelper = this;
        fragments.add(failedFragment);

        VehicleListFragment passedFragment = VehicleListFragment.newInstance("1");
        passedFragment.refreshHelper = this;
        fragments.add(passedFragment);

        return fragments;
    }

    @Override
    public String getSubtitle() {
        return "车辆列表";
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
