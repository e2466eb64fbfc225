/*
 * Wires the two buttons of the post-success layout to DeliverGoodsSuccessActivity. One button
 * opens the order list through MenuPolicyRouter and finishes the activity; the other broadcasts an
 * order-list refresh and starts MainActivity. unbind may run once after construction; it detaches
 * both listeners and drops every reference.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.CommonActivity;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.ui.activity.MainActivity;

import app.goods.form.EventType;
import app.region.EventMessage;
import app.role.menu.MenuPolicyRouter;
import org.greenrobot.eventbus.EventBus;


public class DeliverGoodsSuccessActivity_ViewBinding implements Unbinder {
    public DeliverGoodsSuccessActivity target;

    public DeliverGoodsSuccessActivity_ViewBinding(DeliverGoodsSuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at bind time if the id is missing from the layout; the quoted
        // description only feeds its error message.
        view = Utils.findRequiredView(source, R.id.activity_deliver_goods_success_manageButton,
                "method 'manageSource'");
        manageButton = view;
        // The debouncing listener drops rapid repeat taps, so a double tap opens the order list
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The listener holds the constructor parameter, not the field, so clearing the
                // field in unbind does not reach it; removing the listener does.
                CommonActivity activity = target;
                MenuPolicyRouter.InstanceHolder.instance.openOrderList();
                activity.finish();

            }
        });
        view = Utils.findRequiredView(source, R.id.activity_deliver_goods_success_backButton,
                "method 'goBackHome'");
        backButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                CommonActivity activity = target;
                EventBus eventBus = EventBus.getDefault();
                // ask the order list to refresh
                eventBus.post(new EventMessage(EventType.EVENT_REFRESH_ORDER_LIST.ordinal(), null, null));
                activity.startActivity2(MainActivity.class);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;
        manageButton.setOnClickListener(null);
        manageButton = null;
        backButton.setOnClickListener(null);
        backButton = null;
    }

    public View manageButton;
    public View backButton;
}
