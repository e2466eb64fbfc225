/*
 * Edit variant of the first posting step. It turns the loading, delivery and destination parts of
 * goodsInfo into three SourcePathInfo objects, each with a composed address line, and passes each
 * one to fillPathFields with that section's four views. Moving on opens the edit version of step
 * two, so the chain continues through the edit screens.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.edit;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal.DeliverGoodsStepOneActivity;

public class EditDeliveryGoodsStepOneActivity extends DeliverGoodsStepOneActivity {

    @Override
    public void goToStepTwo() {
        startActivityWithGoodsInfo(EditDeliverGoodsStepTwoActivity.class);
    }

    /**
     * Joins province, city and county with a full-width comma and skips an empty city or county;
     * province "A", empty city and county "C" give "A，C". StringBuilder appends a null province as
     * the text "null", and placedetails is not part of the result.
     */
    public final String buildAddress(SourcePathInfo info) {
        StringBuilder builder = new StringBuilder();
        builder.append(info.placeprovince);
        if (!TextUtils.isEmpty(info.placecity)) {
            builder.append("，").append(info.placecity);
        }
        if (!TextUtils.isEmpty(info.placecounty)) {
            builder.append("，").append(info.placecounty);
        }

        return builder.toString();
    }

    @Override
    public void initView() {
        super.initView();
        SourcePathInfo info;
        info = new SourcePathInfo();

        info.placeprovince = goodsInfo.placeprovince;
        info.placecity = goodsInfo.placecity;
        info.placecounty = goodsInfo.placecounty;
        info.placedetails = goodsInfo.placedetails;
        info.address = buildAddress(info);
        info.placeusername = goodsInfo.placeusername;
        info.placetel = goodsInfo.placetel;

        fillPathFields(placeCitySearchView, placeAddressInputItemView, placeUserInputItemView,
                placePhoneInputItemView, info);
        // Each section gets its own SourcePathInfo, so the three fillPathFields calls never share
        // one object.
        info = new SourcePathInfo();

        info.placeprovince = goodsInfo.deliverprovince;
        info.placecity = goodsInfo.delivercity;
        info.placecounty = goodsInfo.delivercounty;
        info.placedetails = goodsInfo.deliverdetails;
        info.address = buildAddress(info);
        info.placeusername = goodsInfo.deliverusername;
        info.placetel = goodsInfo.delivertel;

        fillPathFields(deliverCitySearchView, deliverAddressInputItemView, deliverUserInputItemView,
                deliverPhoneInputItemView, info);
        info = new SourcePathInfo();
        info.placeprovince = goodsInfo.destinationprovince;
        info.placecity = goodsInfo.destinationcity;
        info.placecounty = goodsInfo.destinationcounty;
        info.placedetails = goodsInfo.destinationdetails;
        info.address = buildAddress(info);
        info.placeusername = goodsInfo.destinationusername;
        info.placetel = goodsInfo.destinationtel;
        fillPathFields(destinationCitySearchView, destinationAddressInputItemView,
                destinationUserInputItemView, destinationPhoneInputItemView, info);
    }
}
