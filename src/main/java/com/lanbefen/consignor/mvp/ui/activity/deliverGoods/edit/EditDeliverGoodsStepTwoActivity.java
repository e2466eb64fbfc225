/*
 * Edit variant of the second posting step. It skips the parent's defaults and copies goods type,
 * description, weight, quantity and the three price fields from goodsInfo. It then sets the
 * hide-price and splitting switches and shows or hides their dependent rows to match, before
 * moving on to the edit version of step three.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.edit;

import android.text.TextUtils;
import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal.DeliverGoodsStepTwoActivity;

public class EditDeliverGoodsStepTwoActivity extends DeliverGoodsStepTwoActivity {

    @Override
    public void setDefaultGoodsInfo() {
    }

    @Override
    public void navigateToStepThree() {
        startActivityWithGoodsInfo(EditDeliverGoodsStepThreeActivity.class);
    }

    @Override
    public void initView() {
        super.initView();
        mGoodsTypeClickItemView.setContent(goodsInfo.goodstypetext);
        mGoodsNameInputItemView.setContent(goodsInfo.goodsdescription);
        mWeightInputItemView.setContent(goodsInfo.weight);
        mQuantityInputItemView.setContent(goodsInfo.quantity);
        mPriceInputItemView.setContent(goodsInfo.baseprice);
        mMaxPriceInputItemView.setContent(goodsInfo.bigprice);
        mTotalPriceInputItemView.setContent(goodsInfo.totalprice);


        // Here "1" maps to tab 1 and reveals the phone row, filled with facetel; every other
        // value, null included, selects tab 0 and hides the row. The splitting switch below uses
        // the opposite tab order.
        if (!TextUtils.isEmpty(goodsInfo.ishide) && goodsInfo.ishide.equals("1")) {
            mPriceStatusTabSwitchView.selectTab(1);
            mPhoneInputItemView.setContent(goodsInfo.facetel);
            mPhoneLinearLayout.setVisibility(View.VISIBLE);
        } else {
            mPriceStatusTabSwitchView.selectTab(0);
            mPhoneLinearLayout.setVisibility(View.GONE);
        }

        // Splitting: "1" selects 是 (tab 0) and shows the weight row with detachweight; any other
        // value selects 否 and hides it.
        if (!TextUtils.isEmpty(goodsInfo.detachable) && goodsInfo.detachable.equals("1")) {
            mDetachableTabSwitchView.selectTab(0);
            mDetachWeightLinearLayout.setVisibility(View.VISIBLE);
            mDetachWeightInputItemView.setContent(goodsInfo.detachweight);
        } else {
            mDetachableTabSwitchView.selectTab(1);
            mDetachWeightLinearLayout.setVisibility(View.GONE);
        }
    }

}
