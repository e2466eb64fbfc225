/*
 * Edit variant of the third posting step. It skips the parent's defaults and refills the deadline,
 * earliest unload time, unload hours, distance and vehicle-length views from goodsInfo. It then
 * sends the user on to the edit version of step four.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.edit;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal.DeliverGoodsStepThreeActivity;

public class EditDeliverGoodsStepThreeActivity extends DeliverGoodsStepThreeActivity {

    @Override
    public void setDefaultGoodsInfo() {
    }

    @Override
    public void navigateToStepFour() {
        startActivityWithGoodsInfo(EditDeliverGoodsStepFourActivity.class);
    }

    @Override
    public void initView() {
        super.initView();
        mDeadlineTimeClickItemView.setContent(goodsInfo.lendtime);
        mEarliestTimeClickItemView.setContent(goodsInfo.unloadearltime);
        mDeliverTimeInputItemView.setContent(goodsInfo.unloadearlhours);
        mDistanceInputItemView.setContent(goodsInfo.senddistance);
        mVehicleLimitClickItemView.setContent(goodsInfo.vehiclelengthtype);

        // Only "1" selects tab 1; null or any other value falls back to tab 0.
        if (!TextUtils.isEmpty(goodsInfo.quotation) && goodsInfo.quotation.equals("1")) {
            mQuoteTabSwitchView.selectTab(1);
        } else {
            mQuoteTabSwitchView.selectTab(0);
        }
    }
}
