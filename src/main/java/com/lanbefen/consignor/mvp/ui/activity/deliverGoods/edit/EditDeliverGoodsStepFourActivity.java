/*
 * Edit variant of the fourth posting step. After the parent builds its views, it copies these
 * values from the loaded goodsInfo into them: price, consignor name and phone, recipient scope,
 * the push choice and the road-loss setting.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.edit;

import android.text.TextUtils;
import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal.DeliverGoodsStepFourActivity;

public class EditDeliverGoodsStepFourActivity extends DeliverGoodsStepFourActivity {

    /**
     * The empty override replaces the parent's setDefaultGoodsInfo, so the parent's version does
     * not run when an order is edited.
     */
    @Override
    public void setDefaultGoodsInfo() {
    }

    @Override
    public void initView() {
        super.initView();
        mGoodsPriceInputItemView.setContent(goodsInfo.goodsunitprice);
        mConsignorInputItemView.setContent(goodsInfo.clientperson);
        mConsignorPhoneInputItemView.setContent(goodsInfo.clienttel);

        // Only the exact string "02" picks a single carrier, shows the detail row and looks up the
        // driver by the stored phone. Null, empty or any other value shows 全部.
        if (!TextUtils.isEmpty(goodsInfo.sentto) && goodsInfo.sentto.equals("02")) {
            mSendObjectClickItemView.setContent("指定单个承运人");
            mObjectDetailLinearLayout.setVisibility(View.VISIBLE);
            loadDriverByTel(goodsInfo.senttodetails);
        } else {
            mSendObjectClickItemView.setContent("全部");
        }
        if (!TextUtils.isEmpty(goodsInfo.ispush) && goodsInfo.ispush.equals("1")) {
            mPushableTabSwitchView.selectTab(1);
        } else {
            mPushableTabSwitchView.selectTab(0);
        }

        if (!TextUtils.isEmpty(goodsInfo.consumequota)) {
            mRoadTypeTabSwitchView.selectTab(0);
            mRoadTypeInputItemView.setContent(goodsInfo.consumequota);
            mRoadTypeInputItemView.setTitle("路耗计量（kg/车）");
        }
        // This check runs after the quota check, so when both values are set, the fixed-rate tab,
        // value and ‰ title win.
        if (!TextUtils.isEmpty(goodsInfo.consumefixedrate)) {
            mRoadTypeTabSwitchView.selectTab(1);
            mRoadTypeInputItemView.setContent(goodsInfo.consumefixedrate);
            mRoadTypeInputItemView.setTitle("路耗计量（‰/车）");
        }

    }

}
