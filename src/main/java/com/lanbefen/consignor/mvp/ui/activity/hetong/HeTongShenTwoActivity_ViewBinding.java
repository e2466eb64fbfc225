/*
 * Looks up the pager, tab layout and tab frame of HeTongShenTwoActivity by id and stores them in
 * its fields. No click listeners are attached, and unbind clears the activity reference and the
 * view fields once, throwing on a repeat call.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrario.common.widget.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanbefen.consignor.R;

public class HeTongShenTwoActivity_ViewBinding implements Unbinder {
    public HeTongShenTwoActivity activity;

    public HeTongShenTwoActivity_ViewBinding(HeTongShenTwoActivity heTongShenTwoActivity, View view) {
        this.activity = heTongShenTwoActivity;
        // Each lookup fails at once with the field description if the layout lacks the id. This
        // must run before initView uses the pager and tab layout.
        heTongShenTwoActivity.mViewPager = Utils.findRequiredViewAsType(view, R.id.activity_order_list_viewPager, "field 'mViewPager'", CustomViewPager.class);
        heTongShenTwoActivity.mTabLayout = Utils.findRequiredViewAsType(view, R.id.activity_order_list_slidingTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
        heTongShenTwoActivity.mTabFrameLayout = Utils.findRequiredViewAsType(view, R.id.activity_order_list_TabFrameLayout, "field 'mTabFrameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HeTongShenTwoActivity heTongShenTwoActivity = this.activity;
        if (heTongShenTwoActivity != null) {
            // Nulling the activity reference first is what makes a second unbind reach the
            // exception below.
            this.activity = null;
            heTongShenTwoActivity.mViewPager = null;
            heTongShenTwoActivity.mTabLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
