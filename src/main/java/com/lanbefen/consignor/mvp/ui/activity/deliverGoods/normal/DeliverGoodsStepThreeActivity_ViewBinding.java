/*
 * Wires the step three views into DeliverGoodsStepThreeActivity and attaches its click handlers.
 * The two time items each open a SelectTimeDialog, and the vehicle limit item loads or re-shows
 * the picker. The next button checks the form and writes it into goodsInfo. The constructor runs
 * the superclass binding first, so the shared views are set before these. unbind may run only
 * once; it clears the views and listeners here and then the superclass bindings.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal;

import android.text.TextUtils;
import android.view.View;

import com.fenrario.common.widget.TabSwitchView;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;

import app.storage.AppUtils;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.contract.impl.LoadTimeSource;
import app.contract.impl.UnloadTimeSource;
import app.order.dialog.SelectTimeDialog;
import deliverGoods.callback.DeadlineTimeSelectListener;
import deliverGoods.callback.EarliestTimeSelectListener;
import deliverGoods.callback.VehicleLimitLoadCallback;

public class DeliverGoodsStepThreeActivity_ViewBinding extends DeliverGoodsActivity_ViewBinding {
    public DeliverGoodsStepThreeActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    public View deadlineTimeView;
    public View earliestTimeView;
    public View vehicleLimitView;
    public View nextButtonView;

    public DeliverGoodsStepThreeActivity_ViewBinding(DeliverGoodsStepThreeActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each findRequiredView variant throws if its id is absent from the inflated layout, so
        // these ids must exist in activity_deliver_goods_step_three.
        target.mActiveTimeClickItemView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_three_activeTimeClickItemView, "field 'mActiveTimeClickItemView'", ClickItemView.class);
        View view = Utils.findRequiredView(source, R.id.activity_deliver_goods_step_three_deadlineTimeClickItemView, "field 'mDeadlineTimeClickItemView' and method 'selectDeadlineTime'");
        target.mDeadlineTimeClickItemView = Utils.castView(view, R.id.activity_deliver_goods_step_three_deadlineTimeClickItemView, "field 'mDeadlineTimeClickItemView'", ClickItemView.class);
        deadlineTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Closes the soft keyboard, which may be open from the input items, before the
                // time dialog appears. The deadline dialog uses LoadTimeSource and reports to
                // DeadlineTimeSelectListener.
                target.hideSoftInput();
                SelectTimeDialog dialog = new SelectTimeDialog(target, new LoadTimeSource());
                dialog.callback = new DeadlineTimeSelectListener(target);
                dialog.show();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_deliver_goods_step_three_earliestTimeClickItemView, "field 'mEarliestTimeClickItemView' and method 'selectEarliestTime'");
        target.mEarliestTimeClickItemView = Utils.castView(view, R.id.activity_deliver_goods_step_three_earliestTimeClickItemView, "field 'mEarliestTimeClickItemView'", ClickItemView.class);
        earliestTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.hideSoftInput();
                // The earliest time uses UnloadTimeSource and its own listener instead. No check
                // in the next handler reads this item.
                SelectTimeDialog dialog = new SelectTimeDialog(target, new UnloadTimeSource());
                dialog.callback = new EarliestTimeSelectListener(target);
                dialog.show();
            }
        });
        target.mDeliverTimeInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_three_deliverTimeInputItemView, "field 'mDeliverTimeInputItemView'", InputItemView.class);
        target.mDistanceInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_three_distanceInputItem, "field 'mDistanceInputItemView'", InputItemView.class);
        view = Utils.findRequiredView(source, R.id.activity_deliver_goods_step_three_vehicleLimitClickItemView, "field 'mVehicleLimitClickItemView' and method 'vehicleLimit'");
        target.mVehicleLimitClickItemView = Utils.castView(view, R.id.activity_deliver_goods_step_three_vehicleLimitClickItemView, "field 'mVehicleLimitClickItemView'", ClickItemView.class);
        vehicleLimitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Load the vehicle length list once, then reuse the picker
                if (target.pickerDialog == null) {
                    // Requests the list from orderModel, tied to the activity lifecycle, and
                    // VehicleLimitLoadCallback receives the result. Until a picker is assigned,
                    // every click issues a new request.
                    target.orderModel.vehicleLimitListModel(target, true, target.bindLifecycle(), new VehicleLimitLoadCallback(target));
                } else {
                    target.pickerDialog.show();
                }
            }
        });
        target.mQuoteTabSwitchView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_three_quoteTabSwitchView, "field 'mQuoteTabSwitchView'", TabSwitchView.class);
        view = Utils.findRequiredView(source, R.id.activity_deliver_goods_step_three_nextButton, "method 'next'");
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The checks run in screen order and stop at the first failure with a toast, so
                // one tap shows at most one message.
                String deadlineTime = target.mDeadlineTimeClickItemView.getContent();
                if (TextUtils.isEmpty(deadlineTime)) {
                    AppUtils.showToast("请选择装货截止时间");
                    return;
                }
                // The same deadline string fills both lendtime and ordertruetime.
                target.goodsInfo.lendtime = deadlineTime;

                target.goodsInfo.ordertruetime = deadlineTime;
                String deliverTime = target.mDeliverTimeInputItemView.getContent();
                if (TextUtils.isEmpty(deliverTime)) {
                    AppUtils.showToast("请输入预计卸车时间");
                    return;
                }
                target.goodsInfo.unloadearlhours = deliverTime;
                String distance = target.mDistanceInputItemView.getContent();
                // Distance is stored before its empty check, so an empty value is still written
                // into goodsInfo when the toast returns.
                target.goodsInfo.senddistance = distance;
                if (TextUtils.isEmpty(distance)) {
                    AppUtils.showToast("请填写发送距离");
                    return;
                }
                // Reached only with a non-empty deadline, unload hours and distance. The quotation
                // comes from the tab listener or its default "0".
                target.navigateToStepFour();
            }
        });
    }

    @Override
    public void unbind() {
        DeliverGoodsStepThreeActivity target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDeadlineTimeClickItemView = null;
        target.mEarliestTimeClickItemView = null;
        target.mDeliverTimeInputItemView = null;
        target.mDistanceInputItemView = null;
        target.mVehicleLimitClickItemView = null;
        target.mQuoteTabSwitchView = null;

        // Removing the listeners drops the anonymous handlers that capture target. After that, the
        // superclass releases its own bindings.
        deadlineTimeView.setOnClickListener(null);
        deadlineTimeView = null;
        earliestTimeView.setOnClickListener(null);
        earliestTimeView = null;
        vehicleLimitView.setOnClickListener(null);
        vehicleLimitView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;

        super.unbind();
    }
}
