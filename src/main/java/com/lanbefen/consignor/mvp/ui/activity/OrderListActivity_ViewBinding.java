/*
 * Binds OrderListActivity's pager, tab strip and tab frame to its public fields by id, in the
 * ButterKnife style. unbind nulls them again and throws if the bindings were already cleared.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.fenrario.common.widget.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanbefen.consignor.R;

import butterknife.internal.Utils;

public class OrderListActivity_ViewBinding implements Unbinder {
  public OrderListActivity target;

  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type raises an exception here, at bind time rather than on
    // first use.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_order_list_viewPager, "field 'mViewPager'", CustomViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_order_list_slidingTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mTabFrameLayout = Utils.findRequiredViewAsType(source, R.id.activity_order_list_TabFrameLayout, "field 'mTabFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.mTabFrameLayout = null;
  }
}
