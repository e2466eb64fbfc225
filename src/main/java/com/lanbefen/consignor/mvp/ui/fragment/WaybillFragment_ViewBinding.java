/*
 * Connects WaybillFragment's six view fields to the inflated layout and makes iv_more and
 * tv_all_num open ConsignorListActivity with the current consignorList. Both listeners filter
 * rapid repeat clicks and do nothing until a non-empty list has been loaded. Unbind clears the
 * fields and detaches both listeners.
 */
package com.lanbefen.consignor.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.widget.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.ui.activity.ConsignorListActivity;

public class WaybillFragment_ViewBinding implements Unbinder {
  public WaybillFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  public View moreView;

  public View allNumView;

  public WaybillFragment_ViewBinding(final WaybillFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_order_list_viewPager, "field 'mViewPager'", CustomViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_order_list_slidingTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mTabFrameLayout = Utils.findRequiredViewAsType(source, R.id.activity_order_list_TabFrameLayout, "field 'mTabFrameLayout'", FrameLayout.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    // The view is looked up once and then cast, since it serves both as the iv_more field and as
    // the click source.
    View view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'setHuoQuanTwo'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // consignorList is null before the first successful group load and may be empty after one;
        // in both cases the click is ignored.
        if (null != target.consignorList && target.consignorList.size() > 0) {
          Bundle bundle = new Bundle();
          // The list goes into the Bundle under key consignorList via putParcelableArrayList,
          // which requires ConsignorInfo to be Parcelable.
          bundle.putParcelableArrayList("consignorList", target.consignorList);
          target.openActivity(ConsignorListActivity.class, bundle);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_num, "field 'tv_all_num' and method 'setHuoQuan'");
    target.tv_all_num = Utils.castView(view, R.id.tv_all_num, "field 'tv_all_num'", TextView.class);
    allNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same check and same activity as the iv_more listener, so both views lead to one screen.
        if (null != target.consignorList && target.consignorList.size() > 0) {
          Bundle bundle = new Bundle();
          bundle.putParcelableArrayList("consignorList", target.consignorList);
          target.openActivity(ConsignorListActivity.class, bundle);
        }
      }
    });
  }

  @Override
  public void unbind() {
    WaybillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.mTabFrameLayout = null;
    target.tv_toolbar_title = null;
    target.iv_more = null;
    target.tv_all_num = null;

    // Detaching the listeners stops the views from holding the target through the anonymous
    // classes that captured it.
    moreView.setOnClickListener(null);
    moreView = null;
    allNumView.setOnClickListener(null);
    allNumView = null;
  }
}
