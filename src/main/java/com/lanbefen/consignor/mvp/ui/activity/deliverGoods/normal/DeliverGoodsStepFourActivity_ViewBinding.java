/*
 * Wires the fourth delivery step's screen into a DeliverGoodsStepFourActivity: looks up its input
 * fields, switches and panels by resource id, and attaches click handlers for choosing a send
 * target, choosing an insure type, checking a driver by phone, and submitting. The submit handler
 * copies the field text into the activity's shared goodsInfo, checks it in a fixed order, and
 * publishes it through the activity's orderModel. The two picker handlers load their lists through
 * a model on the first tap and reuse the activity's dialog after that. unbind undoes all of this
 * and may run only once.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrario.common.widget.TabSwitchView;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.InsureModel;
import com.lanbefen.consignor.mvp.model.OrderModel;

import app.storage.AppUtils;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import deliverGoods.callback.SendObjectLoadCallback;
import deliverGoods.callback.InsureTypeLoadCallback;
import deliverGoods.callback.DeliverGoodsSubmitCallback;

import java.util.HashMap;

/**
 * Extends the base delivery binding, so the parent's views are bound first in the constructor and
 * released last in unbind.
 */
public class DeliverGoodsStepFourActivity_ViewBinding extends DeliverGoodsActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
     */
    public DeliverGoodsStepFourActivity activity;
    /**
     * Kept so unbind can detach this view's click listener.
     */
    public View sendObjectView;
    public View insureTypeView;
    public View commitButton;
    public View driverDetailView;

    /**
     * Each required lookup fails at once if the layout lacks the id, so the layout given as source
     * must hold every view used here.
     */
    public DeliverGoodsStepFourActivity_ViewBinding(final DeliverGoodsStepFourActivity target, View source) {
        super(target, source);

        this.activity = target;
        target.mGoodsPriceInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_four_goodsPriceInputItemView, "field 'mGoodsPriceInputItemView'", InputItemView.class);
        target.mConsignorInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_four_consignorInputItemView, "field 'mConsignorInputItemView'", InputItemView.class);
        target.mConsignorPhoneInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_four_consignorPhoneInputItemView, "field 'mConsignorPhoneInputItemView'", InputItemView.class);
        target.mInsureAmountInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_four_insureAmountInputItemView, "field 'mInsureAmountInputItemView'", InputItemView.class);

        // The send-target view is fetched as a plain View for the listener and then cast
        // separately for the activity field.
        sendObjectView = Utils.findRequiredView(source, R.id.activity_deliver_goods_step_three_sendObjectClickItemView, "field 'mSendObjectClickItemView' and method 'sendObject'");
        target.mSendObjectClickItemView = Utils.castView(sendObjectView, R.id.activity_deliver_goods_step_three_sendObjectClickItemView, "field 'mSendObjectClickItemView'", ClickItemView.class);
        // The debouncing listener ignores taps that arrive too quickly after another, which guards
        // against opening two loads or dialogs from one double tap.
        sendObjectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // A null dialog means the list has not been loaded yet, so the first tap goes to
                // the model and later taps only reshow the dialog.
                if (target.sendObjectDialog == null) {
                    // 发送对象
                    HashMap<String, String> query = new HashMap<>();
                    query.put("pid", "2759");
                    // Loading is tied to the activity's lifecycle, and the callback receives the
                    // activity, presumably to build sendObjectDialog from the result.
                    new OrderModel<>().dictionaryModel(target, query, true, target.bindLifecycle(), new SendObjectLoadCallback(target));
                } else {
                    target.sendObjectDialog.show();
                }
            }
        });

        target.mObjectDetailLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_four_objectDetailLinearLayout, "field 'mObjectDetailLinearLayout'", LinearLayout.class);
        target.mDriverPhoneInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_four_driverPhoneInputItemView, "field 'mDriverPhoneInputItemView'", InputItemView.class);
        target.mDriverDetailLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_four_driverDetailLinearLayout, "field 'mDriverDetailLinearLayout'", LinearLayout.class);
        target.mDriverNameTextView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_four_driverNameTextView, "field 'mDriverNameTextView'", TextView.class);
        target.mDriverPhoneTextView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_four_driverPhoneTextView, "field 'mDriverPhoneTextView'", TextView.class);
        target.mVehicleNumberTextView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_four_vehicleNumberTextView, "field 'mVehicleNumberTextView'", TextView.class);

        // Follows the same fetch, cast and listen pattern as the send-target view.
        insureTypeView = Utils.findRequiredView(source, R.id.activity_deliver_goods_step_three_insureTypeClickItemView, "field 'mInsureTypeClickItemView' and method 'insureType'");
        target.mInsureTypeClickItemView = Utils.castView(insureTypeView, R.id.activity_deliver_goods_step_three_insureTypeClickItemView, "field 'mInsureTypeClickItemView'", ClickItemView.class);
        insureTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Same lazy path as the send target: load the insure type list once, then reuse
                // insureTypeDialog on later taps.
                if (target.insureTypeDialog == null) {
                    // 保险类型
                    new InsureModel<>().insureTypeListModel(target, true, target.bindLifecycle(), new InsureTypeLoadCallback(target));
                } else {
                    target.insureTypeDialog.show();
                }
            }
        });

        target.mPushableTabSwitchView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_four_pushableTabSwitchView, "field 'mPushableTabSwitchView'", TabSwitchView.class);
        target.mTransportModeTabSwitchView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_four_transportModeTabSwitchView, "field 'mTransportModeTabSwitchView'", TabSwitchView.class);
        target.mInsureLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_four_insureLinearLayout, "field 'mInsureLinearLayout'", LinearLayout.class);
        target.mInsureTabSwitchView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_four_insureTabSwitchView, "field 'mInsureTabSwitchView'", TabSwitchView.class);
        target.mRoadTypeTabSwitchView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_four_roadTypeTabSwitchView, "field 'mRoadTypeTabSwitchView'", TabSwitchView.class);
        target.mRoadTypeInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_four_roadTypeInputItemView, "field 'mRoadTypeInputItemView'", InputItemView.class);

        // The commit button is looked up only to receive a listener; the activity keeps no field
        // for it.
        commitButton = Utils.findRequiredView(source, R.id.activity_deliver_goods_step_four_commitButton, "method 'commit'");
        commitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All field text is read up front, before any check, so a failed check still
                // leaves the earlier values written into goodsInfo.
                String consignor = target.mConsignorInputItemView.getContent();
                String consignorPhone = target.mConsignorPhoneInputItemView.getContent();
                String goodsPrice = target.mGoodsPriceInputItemView.getContent();
                String insureAmount = target.mInsureAmountInputItemView.getContent();
                String paymentNumber = target.mRoadTypeInputItemView.getContent();
                String driverPhone = target.mDriverPhoneInputItemView.getContent();

                // The single entry is written to one of two fields according to the road type
                // index, and the other is blanked; for example, index 0 with 120 typed gives
                // consumequota "120" and consumefixedrate "".
                if (target.roadTypeIndex == 0) {
                    target.goodsInfo.consumequota = paymentNumber;
                    target.goodsInfo.consumefixedrate = "";
                } else {
                    target.goodsInfo.consumefixedrate = paymentNumber;
                    target.goodsInfo.consumequota = "";
                }

                target.goodsInfo.clientperson = consignor;
                target.goodsInfo.clienttel = consignorPhone;
                target.goodsInfo.goodsunitprice = goodsPrice;
                // The send time is stamped on every tap, even when a later check stops the submit.
                target.goodsInfo.sendordertime = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");

                // The checks run in order and each returns after its toast, so the user sees only
                // the first problem found.
                if (TextUtils.isEmpty(target.goodsInfo.goodsunitprice)) {
                    AppUtils.showToast("请填写货物单价");
                    return;
                }

                if (TextUtils.isEmpty(target.goodsInfo.clienttel)) {
                    AppUtils.showToast("委托人电话不能为空");
                    return;
                }

                // The send-target detail is required only when sentto is "02"; in every other
                // case, including an empty sentto, the detail is cleared.
                if (!TextUtils.isEmpty(target.goodsInfo.sentto) && target.goodsInfo.sentto.equals("02")) {
                    if (TextUtils.isEmpty(driverPhone)) {
                        AppUtils.showToast("发送对象明细不能为空");
                        return;
                    }

                    target.goodsInfo.senttodetails = driverPhone;
                } else {
                    target.goodsInfo.senttodetails = "";
                }

                // With isinsure equal to "1", a scheme code, an amount and an in-range value are
                // all needed; any other value drops both the price and the scheme code.
                if (target.goodsInfo.isinsure.equals("1")) {
                    if (TextUtils.isEmpty(target.goodsInfo.schemeCode)) {
                        AppUtils.showToast("请选择投保类型");
                        return;
                    }

                    if (TextUtils.isEmpty(insureAmount)) {
                        AppUtils.showToast("请输入投保金额");
                        return;
                    }

                    // Text that does not parse as an int leaves the value at 0 before the range
                    // check.
                    int insureAmountValue = 0;
                    try {
                        insureAmountValue = Integer.parseInt(insureAmount);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // Both bounds are inclusive, since only values strictly above the maximum or
                    // strictly below the minimum are rejected.
                    if (insureAmountValue > target.maxInsureAmount || insureAmountValue < target.minInsureAmount) {
                        AppUtils.showToast("投保金额不在投保类型的保额范围内");
                        return;
                    }

                    // The amount text is parsed again here to produce the stored price.
                    int insurePrice = 0;
                    try {
                        insurePrice = Integer.parseInt(insureAmount);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // The stored price is the parsed amount times 10000 as a string; an entry of 5
                    // becomes "50000".
                    target.goodsInfo.insureprice = "" + insurePrice * 10000;
                } else {
                    // 不投保
                    target.goodsInfo.insureprice = "";
                    // Clearing the scheme code keeps a type picked earlier from going out with an
                    // order that is not insured.
                    target.goodsInfo.schemeCode = "";
                }

                // 发货
                target.orderModel.publishSourceModel(target, target.goodsInfo, true, target.bindLifecycle(), new DeliverGoodsSubmitCallback(target));
            }
        });

        // Taps on the driver detail text look up a driver by the phone typed in the driver phone
        // field.
        driverDetailView = Utils.findRequiredView(source, R.id.activity_deliver_goods_step_four_driverDetailTextView, "method 'checkDriverDetail'");
        driverDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                String driverPhone = target.mDriverPhoneInputItemView.getContent();

                // The lookup runs only on non-empty text, and otherwise a toast asks for a phone
                // number.
                if (!TextUtils.isEmpty(driverPhone)) {
                    target.loadDriverByTel(driverPhone);
                } else {
                    AppUtils.showToast("请输入手机号");
                }
            }
        });
    }

    /**
     * Releases everything the constructor set up, then lets the parent release its own bindings.
     */
    @Override
    public void unbind() {
        DeliverGoodsStepFourActivity target = this.activity;
        // A second call finds the activity already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the view fields drops the activity's references to its views after this point.
        this.activity = null;
        target.mGoodsPriceInputItemView = null;
        target.mConsignorInputItemView = null;
        target.mConsignorPhoneInputItemView = null;
        target.mInsureAmountInputItemView = null;
        target.mSendObjectClickItemView = null;
        target.mObjectDetailLinearLayout = null;
        target.mDriverPhoneInputItemView = null;
        target.mDriverDetailLinearLayout = null;
        target.mDriverNameTextView = null;
        target.mDriverPhoneTextView = null;
        target.mVehicleNumberTextView = null;
        target.mInsureTypeClickItemView = null;
        target.mPushableTabSwitchView = null;
        target.mTransportModeTabSwitchView = null;
        target.mInsureLinearLayout = null;
        target.mInsureTabSwitchView = null;
        target.mRoadTypeTabSwitchView = null;
        target.mRoadTypeInputItemView = null;
        // Each listener is detached before its view reference is dropped, so no click handler
        // keeps a reference to the activity.
        this.sendObjectView.setOnClickListener(null);
        this.sendObjectView = null;
        this.insureTypeView.setOnClickListener(null);
        this.insureTypeView = null;
        this.commitButton.setOnClickListener(null);
        this.commitButton = null;
        this.driverDetailView.setOnClickListener(null);
        this.driverDetailView = null;

        // The parent unbinds last, mirroring the constructor, which bound the parent first.
        super.unbind();
    }
}
