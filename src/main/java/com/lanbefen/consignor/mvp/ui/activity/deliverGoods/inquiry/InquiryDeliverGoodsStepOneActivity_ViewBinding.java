/*
 * Connects the first inquiry step's layout to its activity. It looks up three path layouts and the
 * next button. The next button's click copies the contact and area inputs into the activity's
 * goodsInfo and opens step two only when the area codes are filled. The constructor runs the
 * parent binding first. unbind may run only once; it clears the target's fields and the button's
 * listener.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.inquiry;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;


import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import app.storage.AppUtils;

public class InquiryDeliverGoodsStepOneActivity_ViewBinding extends InquiryDeliverGoodsActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields; it is null once unbind has run, which is how a
   * second unbind is detected.
   */
  public InquiryDeliverGoodsStepOneActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  public View nextButton;

  public InquiryDeliverGoodsStepOneActivity_ViewBinding(final InquiryDeliverGoodsStepOneActivity target,
      View source) {
    // Runs first so the parent's bindings are in place before this step's views are looked up.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout without these views fails at bind time rather than on first use.
    target.mPlaceSourcePathLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_inquiry_deliver_goods_step_one_placeSourcePathLinearLayout, "field 'mPlaceSourcePathLinearLayout'", LinearLayout.class);
    target.mDeliverSourcePathLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_inquiry_deliver_goods_step_one_deliverSourcePathLinearLayout, "field 'mDeliverSourcePathLinearLayout'", LinearLayout.class);
    target.mDestinationSourcePathLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_inquiry_deliver_goods_step_one_destinationSourcePathLinearLayout, "field 'mDestinationSourcePathLinearLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activity_inquiry_deliver_goods_step_one_nextButton, "method 'next'");
    nextButton = view;
    // Butter Knife's debouncing listener ignores a further tap until the current click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.placeUserInputItemView.getContent();
        target.placeAddressInputItemView.getContent();
        target.placePhoneInputItemView.getContent();
        String userName = target.deliverUserInputItemView.getContent();
        String details = target.deliverAddressInputItemView.getContent();
        String tel = target.deliverPhoneInputItemView.getContent();
        String destinationUserName = target.destinationUserInputItemView.getContent();
        String destinationDetails = target.destinationAddressInputItemView.getContent();
        String destinationTel = target.destinationPhoneInputItemView.getContent();
        String deliverArea = target.deliverCitySearchView.getContent();
        String destinationArea = target.destinationCitySearchView.getContent();
        // goodsInfo is the activity's own object, so the contact values written below stay on it
        // even when a check fails and the screen stays open.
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
        // The checks run in this order and only the first failing one shows its toast. The area
        // texts come from the search views, but the parent and city codes are read from goodsInfo.
        // For example, if a loading area is typed but deliverParentCode is empty, the second toast
        // shows and nothing after it is checked.
        if (TextUtils.isEmpty(deliverArea)) {
          AppUtils.showToast("装货地不能为空");
        } else if (TextUtils.isEmpty(target.goodsInfo.deliverParentCode)) {
          AppUtils.showToast("装货地必须精确到市级以上");
        } else if (TextUtils.isEmpty(target.goodsInfo.delivercitycode)) {
          AppUtils.showToast("请在装货地列表中选择地区");
        } else if (TextUtils.isEmpty(destinationArea)) {
          AppUtils.showToast("目的地不能为空");
        } else if (TextUtils.isEmpty(target.goodsInfo.destinationParentCode)) {
          AppUtils.showToast("目的地必须精确到市级以上");
        } else if (TextUtils.isEmpty(target.goodsInfo.destinationcitycode)) {
          AppUtils.showToast("请在目的地列表中选择地区");
        } else {
          Bundle bundle = new Bundle();
          // The whole goodsInfo goes to step two as a Parcelable under the key "goodsInfo".
          bundle.putParcelable("goodsInfo", target.goodsInfo);
          target.startActivityWithExtras(InquiryDeliverGoodsStepTwoActivity.class, bundle);
        }
      }
    });
  }

  @Override
  public void unbind() {
    InquiryDeliverGoodsStepOneActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlaceSourcePathLinearLayout = null;
    target.mDeliverSourcePathLinearLayout = null;
    target.mDestinationSourcePathLinearLayout = null;

    // The listener is removed before the reference is dropped, so the button no longer holds the
    // anonymous listener that captures target.
    nextButton.setOnClickListener(null);
    nextButton = null;

    // The parent clears its own bindings last.
    super.unbind();
  }
}
