/*
 * Fills the pager, tab bar and tab container fields of WaiBuBillFragment from its inflated view
 * and clears them in unbind. No click listeners are attached, so unbind only nulls fields.
 */
package com.lanbefen.consignor.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrario.common.widget.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanbefen.consignor.R;

public class WaiBuBillFragment_ViewBinding implements Unbinder {
    /**
     * Named fragment here rather than target. It is null after unbind, which marks the bindings as
     * cleared.
     */
    public WaiBuBillFragment fragment;

    public WaiBuBillFragment_ViewBinding(WaiBuBillFragment fragment, View source) {
        this.fragment = fragment;

        // Each lookup throws IllegalStateException if the id is missing or the view has another
        // type, so after binding initView can rely on all three fields being set.
        fragment.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_order_list_viewPager, "field 'mViewPager'", CustomViewPager.class);
        fragment.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_order_list_slidingTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
        fragment.mTabFrameLayout = Utils.findRequiredViewAsType(source, R.id.activity_order_list_TabFrameLayout, "field 'mTabFrameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        WaiBuBillFragment fragment = this.fragment;
        // A second call throws because the first call set fragment to null.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        fragment.mViewPager = null;
        fragment.mTabLayout = null;
        fragment.mTabFrameLayout = null;
    }
}
