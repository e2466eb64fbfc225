/*
 * Connects the step-one screen's views by binding the three section containers into the activity
 * and wiring the next button. A click on that button copies the loading and destination inputs
 * into goodsInfo, checks them in a fixed order, and opens step two only when every check passes.
 * The base binding is constructed first and unbound last, and unbind clears what this binding set,
 * so a second call fails.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.lanbefen.consignor.R;

import app.storage.AppUtils;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeliverGoodsStepOneActivity_ViewBinding extends DeliverGoodsActivity_ViewBinding {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  public DeliverGoodsStepOneActivity target;

  public View nextButton;

  public DeliverGoodsStepOneActivity_ViewBinding(final DeliverGoodsStepOneActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or of another type, so these containers
    // must exist in the layout before initView searches inside them.
    target.mPlaceSourcePathLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_one_placeSourcePathLinearLayout, "field 'mPlaceSourcePathLinearLayout'", LinearLayout.class);
    target.mDeliverSourcePathLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_one_deliverSourcePathLinearLayout, "field 'mDeliverSourcePathLinearLayout'", LinearLayout.class);
    target.mDestinationSourcePathLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_deliver_goods_step_one_destinationSourcePathLinearLayout, "field 'mDestinationSourcePathLinearLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activity_deliver_goods_step_one_nextButton, "method 'next'");
    nextButton = view;
    // Debouncing drops clicks that arrive before the next frame after an accepted click, so a
    // quick double tap does not run the checks and open step two twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.placeUserInputItemView.getContent();
        target.placeAddressInputItemView.getContent();
        target.placePhoneInputItemView.getContent();

        // Every input is copied into goodsInfo before any check runs, so a press that fails
        // validation still leaves the typed values stored.
        String deliverUser = target.deliverUserInputItemView.getContent();
        String deliverAddress =target.deliverAddressInputItemView.getContent();
        String deliverPhone = target.deliverPhoneInputItemView.getContent();

        String destinationUser = target.destinationUserInputItemView.getContent();
        String destinationAddress = target.destinationAddressInputItemView.getContent();
        String destinationPhone = target.destinationPhoneInputItemView.getContent();

        String deliverPath = target.deliverCitySearchView.getContent();
        String destinationPath = target.destinationCitySearchView.getContent();

        //取单信息取装货信息
        target.goodsInfo.placeusername = deliverUser;
        target.goodsInfo.placedetails = deliverAddress;
        target.goodsInfo.placetel = deliverPhone;

        target.goodsInfo.deliverdetails = deliverAddress;
        target.goodsInfo.deliverusername = deliverUser;
        target.goodsInfo.delivertel = deliverPhone;

        target.goodsInfo.destinationdetails = destinationAddress;
        target.goodsInfo.destinationusername = destinationUser;
        target.goodsInfo.destinationtel = destinationPhone;

        // Checks run for the loading section first, then the destination, and stop at the first
        // failure with one toast. For each section the order is: picker text, parent code (set by
        // a city pick or a history pick), city code, name, then phone; the address details are not
        // required.
        if(TextUtils.isEmpty(deliverPath)){
          AppUtils.showToast("装货地不能为空");
          return;
        }
        if(TextUtils.isEmpty(target.goodsInfo.deliverParentCode)){
          AppUtils.showToast("装货地必须精确到市级以上");
          return;
        }

        if(TextUtils.isEmpty(target.goodsInfo.delivercitycode)){
          AppUtils.showToast("请在装货地列表中选择地区");
          return;
        }
        if(TextUtils.isEmpty(target.goodsInfo.deliverusername)){
          AppUtils.showToast("装货人不能为空");
          return;
        }
        if(TextUtils.isEmpty(target.goodsInfo.delivertel)){
          AppUtils.showToast("装货人电话不能为空");
          return;
        }
        if(TextUtils.isEmpty(destinationPath)){
          AppUtils.showToast("目的地不能为空");
          return;
        }
        if(TextUtils.isEmpty(target.goodsInfo.destinationParentCode)){
          AppUtils.showToast("目的地必须精确到市级以上");
          return;
        }

        if(TextUtils.isEmpty(target.goodsInfo.destinationcitycode)){
          AppUtils.showToast("请在目的地列表中选择地区");
          return;
        }
        if(TextUtils.isEmpty(target.goodsInfo.destinationusername)){
          AppUtils.showToast("收货人不能为空");
          return;
        }
        if(TextUtils.isEmpty(target.goodsInfo.destinationtel)){
          AppUtils.showToast("收货人电话不能为空");
          return;
        }
        target.goToStepTwo();
      }
    });
  }

  @Override
  public void unbind() {
    DeliverGoodsStepOneActivity target = this.target;
    // A second call to unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlaceSourcePathLinearLayout = null;
    target.mDeliverSourcePathLinearLayout = null;
    target.mDestinationSourcePathLinearLayout = null;

    // The click listener is removed before the reference is dropped so the button no longer holds
    // the target; super.unbind runs last to clear the base class's own bindings.
    nextButton.setOnClickListener(null);
    nextButton = null;

    super.unbind();
  }
}
