/*
 * Carrier management screen: it sets the toolbar title and supplies a CarrierListFragment as its
 * content, with no presenter or view of its own.
 */
package com.lanbefen.consignor.mvp.ui.activity.carrier;

import android.widget.TextView;

import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.ui.fragment.CarrierListFragment;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;

public class CarrierListActivity extends BaseActivity {
  @Override
  public int getLayoutId2() {
    return 0;
  }

  @Override
  public void initViews() {
    TextView titleView = toolbarHelper.titleView;
    if (titleView != null) {
      titleView.setText("承运商管理");
    }
  }

  @Override
  public EmptyViewProvider createFragment() {
    // A new fragment instance is created on each call.
    return new CarrierListFragment();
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
