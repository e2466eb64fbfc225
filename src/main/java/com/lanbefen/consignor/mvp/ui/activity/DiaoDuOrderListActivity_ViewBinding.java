/*
 * Binds the pager, the tab strip and the tab container into DiaoDuOrderListActivity, and nulls
 * them on unbind. There are no click bindings, so unbind only clears fields. A second unbind
 * throws.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrario.common.widget.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanbefen.consignor.R;

public class DiaoDuOrderListActivity_ViewBinding implements Unbinder {
  public DiaoDuOrderListActivity target;

  public DiaoDuOrderListActivity_ViewBinding(DiaoDuOrderListActivity target, View source) {
    this.target = target;

    // Each required lookup fails if the id is missing from the layout or the view has a different
    // type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_order_list_viewPager, "field 'mViewPager'", CustomViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_order_list_slidingTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mTabFrameLayout = Utils.findRequiredViewAsType(source, R.id.activity_order_list_TabFrameLayout, "field 'mTabFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DiaoDuOrderListActivity target = this.target;
    // This guard is what makes a repeated unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.mTabFrameLayout = null;
  }
}
