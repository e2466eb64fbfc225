/*
 * Binds OrderOperateActivity's two OrderOperateView fields from the inflated layout and makes the
 * back image close the activity through a debounced click listener. unbind reverses this once: it
 * drops the target, nulls both fields and detaches the listener. A second call throws
 * IllegalStateException.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.widget.OrderOperateView;

public class OrderOperateActivity_ViewBinding implements Unbinder {
    public OrderOperateActivity target;

    /**
     * The back image is kept here so unbind can remove its click listener.
     */
    public View backView;

    public OrderOperateActivity_ViewBinding(final OrderOperateActivity target, View source) {
        this.target = target;

        View view;
        target.mTopOrderOperateView = Utils.findRequiredViewAsType(source, R.id.activity_order_operate_topOrderOperateView, "field 'mTopOrderOperateView'", OrderOperateView.class);
        target.mBottomOrderOperateView = Utils.findRequiredViewAsType(source, R.id.activity_order_operate_bottomOrderOperateView, "field 'mBottomOrderOperateView'", OrderOperateView.class);
        // findRequiredView fails if the layout lacks this id, and the description string is used
        // in that failure message.
        view = Utils.findRequiredView(source, R.id.activity_order_operate_backImageView, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish();
            }
        });
    }

    @Override
    public void unbind() {
        OrderOperateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopOrderOperateView = null;
        target.mBottomOrderOperateView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
