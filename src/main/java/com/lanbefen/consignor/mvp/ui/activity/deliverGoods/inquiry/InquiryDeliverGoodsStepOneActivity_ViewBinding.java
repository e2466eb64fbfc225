package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.inquiry;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;

import d.w.s;

import e.c.b;
import e.c.c_2;

/**
 * Binds step one's three path layouts and its next button. A click copies the contacts onto
 * goodsInfo, then opens step two only if the loading and destination areas pass every check.
 */
public class InquiryDeliverGoodsStepOneActivity_ViewBinding extends InquiryDeliverGoodsActivity_ViewBinding {
  public InquiryDeliverGoodsStepOneActivity target;

  public View nextButton;

  public InquiryDeliverGoodsStepOneActivity_ViewBinding(final InquiryDeliverGoodsStepOneActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mPlaceSourcePathLinearLayout = c_2.b(source, R.id.activity_inquiry_deliver_goods_step_one_placeSourcePathLinearLayout, "field 'mPlaceSourcePathLinearLayout'", LinearLayout.class);
    target.mDeliverSourcePathLinearLayout = c_2.b(source, R.id.activity_inquiry_deliver_goods_step_one_deliverSourcePathLinearLayout, "field 'mDeliverSourcePathLinearLayout'", LinearLayout.class);
    target.mDestinationSourcePathLinearLayout = c_2.b(source, R.id.activity_inquiry_deliver_goods_step_one_destinationSourcePathLinearLayout, "field 'mDestinationSourcePathLinearLayout'", LinearLayout.class);
    View view;
    view = c_2.a(source, R.id.activity_inquiry_deliver_goods_step_one_nextButton, "method 'next'");
    nextButton = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.placeUserNameView.getContent();
        target.placeDetailsView.getContent();
        target.placeTelView.getContent();
        String userName = target.deliverUserNameView.getContent();
        String details = target.deliverDetailsView.getContent();
        String tel = target.deliverTelView.getContent();
        String destinationUserName = target.destinationUserNameView.getContent();
        String destinationDetails = target.destinationDetailsView.getContent();
        String destinationTel = target.destinationTelView.getContent();
        String deliverArea = target.deliverAreaView.getContent();
        String destinationArea = target.destinationAreaView.getContent();
        GoodsInfo goodsInfo = target.goodsInfo;
        // the deliver contact is stored as both place and deliver contact
        goodsInfo.placeusername = userName;
        goodsInfo.placedetails = details;
        goodsInfo.placetel = tel;
        goodsInfo.deliverdetails = details;
        goodsInfo.deliverusername = userName;
        goodsInfo.delivertel = tel;
        goodsInfo.destinationdetails = destinationDetails;
        goodsInfo.destinationusername = destinationUserName;
        goodsInfo.destinationtel = destinationTel;
        // Checks run in this order and stop at the first failure, showing one message. Non-empty
        // area text is not enough: the parent code and the city code must also already be set on
        // goodsInfo.
        if (TextUtils.isEmpty(deliverArea)) {
          s.j("装货地不能为空");
        } else if (TextUtils.isEmpty(target.goodsInfo.deliverParentCode)) {
          s.j("装货地必须精确到市级以上");
        } else if (TextUtils.isEmpty(target.goodsInfo.delivercitycode)) {
          s.j("请在装货地列表中选择地区");
        } else if (TextUtils.isEmpty(destinationArea)) {
          s.j("目的地不能为空");
        } else if (TextUtils.isEmpty(target.goodsInfo.destinationParentCode)) {
          s.j("目的地必须精确到市级以上");
        } else if (TextUtils.isEmpty(target.goodsInfo.destinationcitycode)) {
          s.j("请在目的地列表中选择地区");
        } else {
          Bundle bundle = new Bundle();
          // The "goodsInfo" key must match what step two reads from its extras.
          bundle.putParcelable("goodsInfo", target.goodsInfo);
          target.startActivityWithExtras(InquiryDeliverGoodsStepTwoActivity.class, bundle);
        }
      }
    });
  }

  @Override
  public void a() {
    InquiryDeliverGoodsStepOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlaceSourcePathLinearLayout = null;
    target.mDeliverSourcePathLinearLayout = null;
    target.mDestinationSourcePathLinearLayout = null;

    nextButton.setOnClickListener(null);
    nextButton = null;

    super.a();
  }
}
