/*
 * Binds the step two views into DeliverGoodsStepTwoActivity and attaches two click handlers. The
 * goods type item loads a dictionary and then reuses the picker once one exists. The next button
 * copies the form into goodsInfo and validates it in a fixed order before moving to step three.
 * Each failed check shows one toast and returns, leaving the activity on this step. unbind clears
 * the bound fields and listeners, may run only once, and ends with the superclass unbind.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.fenrario.common.widget.TabSwitchView;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;

import app.storage.AppUtils;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resource.ListHelper;
import deliverGoods.callback.GoodsTypeLoadCallback;

import java.util.HashMap;

public class DeliverGoodsStepTwoActivity_ViewBinding extends DeliverGoodsActivity_ViewBinding {
    public DeliverGoodsStepTwoActivity target;

    /**
     * The clickable views are kept so that unbind can detach their listeners.
     */
    public View goodsTypeView;
    public View nextButtonView;

    public DeliverGoodsStepTwoActivity_ViewBinding(DeliverGoodsStepTwoActivity target, View source) {
        super(target, source);
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.activity_deliver_goods_step_two_goodsTypeClickItemView, "field 'mGoodsTypeClickItemView' and method 'goodsType'");
        target.mGoodsTypeClickItemView = Utils.castView(view, R.id.activity_deliver_goods_step_two_goodsTypeClickItemView, "field 'mGoodsTypeClickItemView'", ClickItemView.class);
        goodsTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Load the goods type dictionary once, then reuse the picker
                if (target.pickerDialog == null) {
                    // The dictionary request is filtered by pid "73", and GoodsTypeLoadCallback
                    // receives the result. Every click before a picker exists sends another
                    // request.
                    HashMap paramMap = ListHelper.newParamMap("pid", "73");
                    target.orderModel.dictionaryModel(target, paramMap, true, target.bindLifecycle(), new GoodsTypeLoadCallback(target));
                } else {
                    target.pickerDialog.show();
                }
            }
        });
        target.mGoodsNameInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_two_goodsNameInputItemView, "field 'mGoodsNameInputItemView'", InputItemView.class);
        target.mWeightInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_two_weightInputItemView, "field 'mWeightInputItemView'", InputItemView.class);
        target.mDetachableTabSwitchView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_three_detachableTabSwitchView, "field 'mDetachableTabSwitchView'", TabSwitchView.class);
        target.mDetachWeightLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_three_detachWeightLinearLayout, "field 'mDetachWeightLinearLayout'", LinearLayout.class);
        target.mDetachWeightInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_three_detachWeightInputItem, "field 'mDetachWeightInputItemView'", InputItemView.class);
        target.mQuantityInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_two_quantityInputItemView, "field 'mQuantityInputItemView'", InputItemView.class);
        target.mPriceInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_two_priceInputItemView, "field 'mPriceInputItemView'", InputItemView.class);
        target.mMaxPriceInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_two_maxPriceInputItemView, "field 'mMaxPriceInputItemView'", InputItemView.class);
        target.mTotalPriceInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_two_totalPriceInputItemView, "field 'mTotalPriceInputItemView'", InputItemView.class);
        target.mPriceStatusTabSwitchView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_two_priceStatusTabSwitchView, "field 'mPriceStatusTabSwitchView'", TabSwitchView.class);
        target.mPhoneLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_two_phoneLinearLayout, "field 'mPhoneLinearLayout'", LinearLayout.class);
        target.mPhoneInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_two_phoneInputItemView, "field 'mPhoneInputItemView'", InputItemView.class);
        view = Utils.findRequiredView(source, R.id.activity_deliver_goods_step_two_nextButton, "method 'next'");
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All fields are read and copied into goodsInfo before any check, so the values
                // typed so far stay on goodsInfo even when a check fails.
                String goodsName = target.mGoodsNameInputItemView.getContent();
                String weight = target.mWeightInputItemView.getContent();
                String quantity = target.mQuantityInputItemView.getContent();
                String price = target.mPriceInputItemView.getContent();
                String maxPrice = target.mMaxPriceInputItemView.getContent();
                String totalPrice = target.mTotalPriceInputItemView.getContent();
                String phone = target.mPhoneInputItemView.getContent();

                target.goodsInfo.goodsdescription = goodsName;
                target.goodsInfo.weight = weight;
                target.goodsInfo.quantity = quantity;
                target.goodsInfo.baseprice = price;
                target.goodsInfo.bigprice = maxPrice;
                target.goodsInfo.totalprice = totalPrice;

                //拆单重量
                String detachWeight = target.mDetachWeightInputItemView.getContent();

                // goodstype is not read from a view here. It must already be on goodsInfo from the
                // goods type selection.
                if (TextUtils.isEmpty(target.goodsInfo.goodstype)) {
                    AppUtils.showToast("请选择货物类型");
                    return;
                }
                if (TextUtils.isEmpty(target.goodsInfo.weight)) {
                    AppUtils.showToast("请填写货物重量");
                    return;
                }

                // The split weight is checked only when detachable is "1". With weight "10": an
                // empty value asks for input and "0" is rejected. A value compareNumbers ranks
                // above or equal to "10" is rejected, while "5" passes and is stored as
                // detachweight.
                if (!TextUtils.isEmpty(target.goodsInfo.detachable) && target.goodsInfo.detachable.equals("1")) {
                    if (TextUtils.isEmpty(detachWeight)) {
                        AppUtils.showToast("请填写拆单重量");
                        return;
                    } else if (AppUtils.parseDoubleOrZero(detachWeight) == 0) {
                        AppUtils.showToast("拆单重量不能为0");
                        return;
                    } else if (AppUtils.compareNumbers(detachWeight, target.goodsInfo.weight) == 1) {
                        AppUtils.showToast("拆单重量不能大于发单重量");
                        return;
                    } else if (AppUtils.compareNumbers(detachWeight, target.goodsInfo.weight) == 0) {
                        AppUtils.showToast("拆单重量不能等于发单重量");
                        return;
                    } else {
                        target.goodsInfo.detachweight = detachWeight;
                    }

                }

                //设置没输入时，件数默认为0
                if (TextUtils.isEmpty(target.goodsInfo.quantity)) {
                    // An empty quantity becomes "0" rather than blocking the step.
                    target.goodsInfo.quantity = "0";
                }
                if (TextUtils.isEmpty(target.goodsInfo.baseprice)) {
                    AppUtils.showToast("请填写运费单价");
                    return;
                }
                if (TextUtils.isEmpty(target.goodsInfo.bigprice)) {
                    AppUtils.showToast("请填写最高接受价");
                    return;
                }
                // Only compareNumbers returning 1 for base price against maximum price blocks, so
                // equal prices pass. The price listener copies the unit price into the maximum
                // field, so both start equal unless the maximum is edited afterwards.
                if (AppUtils.compareNumbers(target.goodsInfo.baseprice, target.goodsInfo.bigprice) == 1) {
                    AppUtils.showToast("最高接受价不能小于运费单价");
                    return;
                }

                // The phone is required and stored only when ishide is "1". Otherwise facetel is
                // reset to "" so an earlier number does not carry over.
                if (!TextUtils.isEmpty(target.goodsInfo.ishide) && target.goodsInfo.ishide.equals("1")) {
                    if (TextUtils.isEmpty(phone)) {
                        AppUtils.showToast("请填写议价电话");
                        return;
                    }
                    target.goodsInfo.facetel = phone;
                } else {
                    target.goodsInfo.facetel = "";
                }

                // Reached only after all the checks above have passed.
                target.navigateToStepThree();
            }
        });
    }

    @Override
    public void unbind() {
        DeliverGoodsStepTwoActivity target = this.target;
        // Calling unbind twice throws, since the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoodsTypeClickItemView = null;
        target.mGoodsNameInputItemView = null;
        target.mWeightInputItemView = null;
        target.mDetachableTabSwitchView = null;
        target.mDetachWeightLinearLayout = null;
        target.mDetachWeightInputItemView = null;
        target.mQuantityInputItemView = null;
        target.mPriceInputItemView = null;
        target.mMaxPriceInputItemView = null;
        target.mTotalPriceInputItemView = null;
        target.mPriceStatusTabSwitchView = null;
        target.mPhoneLinearLayout = null;
        target.mPhoneInputItemView = null;

        // Detaching the listeners releases the anonymous handlers that capture target, before the
        // superclass unbinds the shared views.
        goodsTypeView.setOnClickListener(null);
        goodsTypeView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;

        super.unbind();
    }
}
