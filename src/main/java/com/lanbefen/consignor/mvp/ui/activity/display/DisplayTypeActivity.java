/*
 * Shows the screen for choosing a display type. It has a layout and no setup of its own; the two
 * choice buttons are wired in its view binding.
 */
package com.lanbefen.consignor.mvp.ui.activity.display;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;

public class DisplayTypeActivity extends BaseActivity {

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
        return R.layout.activity_display_type;
    }

    /**
     * Nothing to initialise; navigation comes from the binding's click listeners.
     */
    @Override
    public void initViews() {
    }
}
