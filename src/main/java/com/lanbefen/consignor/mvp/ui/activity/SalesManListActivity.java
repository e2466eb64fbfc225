package com.lanbefen.consignor.mvp.ui.activity;

import com.lanbefen.consignor.base.BaseActivity;

import app.resource.EmptyViewProvider;
import app.resource.BasePresenter;
import app.resource.BaseView;

import app.order.ui.SalesManSelectFragment;

/**
 * 业务员选择：opened for result 1002 from the deliver-goods screens; the fragment returns the chosen
 * salesman ("id", "name", "phone") with result code 1002 and closes this screen.
 */
public class SalesManListActivity extends BaseActivity {

    @Override
    public EmptyViewProvider createFragment() {
        return new SalesManSelectFragment();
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
        return 0;
    }

    @Override
    public String getSubtitle() {
        return "选择业务员";
    }

    @Override
    public void initViews() {

    }
}
