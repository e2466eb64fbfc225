/*
 * Connects ZhaoCeBillFragment's pager, tab layout and tab frame to views in its inflated layout,
 * and releases them on unbind.
 */
package com.lanbefen.consignor.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrario.common.widget.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanbefen.consignor.R;

public class ZhaoCeBillFragment_ViewBinding implements Unbinder {
  public ZhaoCeBillFragment target;

  public ZhaoCeBillFragment_ViewBinding(ZhaoCeBillFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, so fragment_zaoce_list must
    // define all three ids.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_order_list_viewPager, "field 'mViewPager'", CustomViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_order_list_slidingTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mTabFrameLayout = Utils.findRequiredViewAsType(source, R.id.activity_order_list_TabFrameLayout, "field 'mTabFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ZhaoCeBillFragment target = this.target;
    // Nulling target first makes a repeated unbind throw IllegalStateException rather than clear
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.mTabFrameLayout = null;
  }
}
