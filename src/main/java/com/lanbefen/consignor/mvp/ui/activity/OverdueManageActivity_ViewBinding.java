/*
 * Binds OverdueManageActivity's three text fields and its handle button from the layout. The
 * button gets a debounced click that posts an EventMessage carrying the EVENT_MOVE_TO_JISUAN
 * ordinal on the default EventBus and then closes the activity. unbind may run only once: it
 * clears the target, nulls the three text fields and detaches the click listener. A second call
 * throws IllegalStateException.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;

import app.region.EventMessage;
import app.goods.form.EventType;

import org.greenrobot.eventbus.EventBus;

public class OverdueManageActivity_ViewBinding implements Unbinder {
    public OverdueManageActivity target;

    public View toHandleView;

    public OverdueManageActivity_ViewBinding(final OverdueManageActivity target, View source) {
        this.target = target;

        View view;
        target.tvDingdanText = Utils.findRequiredViewAsType(source, R.id.tv_dingdan_text, "field 'tvDingdanText'", TextView.class);
        target.tvMoneyText = Utils.findRequiredViewAsType(source, R.id.tv_money_text, "field 'tvMoneyText'", TextView.class);
        target.tvDayText = Utils.findRequiredViewAsType(source, R.id.tv_day_text, "field 'tvDayText'", TextView.class);
        // The button view is looked up once, cast into tvToHandle, and also kept in toHandleView
        // so that unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_to_handle, "field 'tvToHandle' and method 'versionUpdate'");
        target.tvToHandle = Utils.castView(view, R.id.tv_to_handle, "field 'tvToHandle'", TextView.class);
        toHandleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                //通知跳转到结算页，并关闭当前页面
                EventBus.getDefault().post(new EventMessage(EventType.EVENT_MOVE_TO_JISUAN.ordinal(), null, null));
                // finish is called after the post, so the message is already on the bus when the
                // screen closes.
                target.finish();
            }
        });
    }

    @Override
    public void unbind() {
        OverdueManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDingdanText = null;
        target.tvMoneyText = null;
        target.tvDayText = null;

        toHandleView.setOnClickListener(null);
        toHandleView = null;
    }
}
