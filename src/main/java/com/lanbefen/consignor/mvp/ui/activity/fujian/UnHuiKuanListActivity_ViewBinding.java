/*
 * Assigns the pager, tab bar and tab frame layout found in the source view to the activity's
 * fields. unbind clears the target reference along with the pager and tab bar fields.
 */
package com.lanbefen.consignor.mvp.ui.activity.fujian;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrario.common.widget.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanbefen.consignor.R;

public class UnHuiKuanListActivity_ViewBinding implements Unbinder {
  public UnHuiKuanListActivity target;

  public UnHuiKuanListActivity_ViewBinding(UnHuiKuanListActivity target, View source) {
    this.target = target;

    // These required lookups throw when an id is missing or a view has another type, so layout
    // mismatches show up at bind time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_order_list_viewPager, "field 'mViewPager'", CustomViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_order_list_slidingTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mTabFrameLayout = Utils.findRequiredViewAsType(source, R.id.activity_order_list_TabFrameLayout, "field 'mTabFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UnHuiKuanListActivity target = this.target;
    // Because target is nulled below, a second unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
