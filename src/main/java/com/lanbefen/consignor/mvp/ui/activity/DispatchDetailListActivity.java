/*
 * Shows dispatch details through a DispatchDetailListFragment returned from createFragment. The
 * activity has no layout id, presenter or view of its own, and no setup in initViews.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import com.lanbefen.consignor.base.BaseActivity;

import app.resource.EmptyViewProvider;
import app.resource.BasePresenter;
import app.resource.BaseView;

import app.order.ui.DispatchDetailListFragment;

/**
 * 调度明细
 */
public class DispatchDetailListActivity extends BaseActivity {


    /**
     * 返回需要Fragment集合参数，
     */
    @Override
    public EmptyViewProvider createFragment() {

        return new DispatchDetailListFragment();
    }

    /**
     * 如果没有Presenter，返回null
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * 如果没有View， 返回null
     */
    @Override
    public BaseView createView() {
        return null;
    }

    /**
     * 返回布局id
     */
    @Override
    public int getLayoutId2() {
        // Returns 0 rather than a layout resource; the screen's content comes from the fragment
        // supplied by createFragment.
        return 0;
    }

    @Override
    public String getSubtitle() {
        return "调度明细";
    }

    @Override
    public void initViews() {

    }
}
