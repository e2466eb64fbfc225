/*
 * Binds the step-two inquiry screen's views and click handlers onto an
 * InquiryDeliverGoodsStepTwoActivity, after the parent binding has bound its own. The constructor
 * looks up each required view by id and stores it on the target. It then attaches two debounced
 * listeners. One shows the cached goods-type dialog or first requests its dictionary. The other
 * copies the form into the target's GoodsInfo, validates it and starts step three with it in a
 * Bundle. The two clickable views are kept in fields so unbind can detach their listeners; unbind
 * may run only once, and afterwards the target's view fields are null.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.inquiry;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.fenrario.common.widget.TabSwitchView;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;

import app.storage.AppUtils;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import app.deliver.goods.inquiry.InquiryStepTwoCallback;

import java.util.HashMap;

public class InquiryDeliverGoodsStepTwoActivity_ViewBinding extends InquiryDeliverGoodsActivity_ViewBinding {
  /**
   * Set from construction until unbind, which also uses a null value here to detect a second call.
   */
  public InquiryDeliverGoodsStepTwoActivity target;

  /**
   * Kept only so unbind can remove the goods-type listener.
   */
  public View goodsTypeView;

  /**
   * Kept only so unbind can remove the next-button listener.
   */
  public View nextView;

  public InquiryDeliverGoodsStepTwoActivity_ViewBinding(final InquiryDeliverGoodsStepTwoActivity target,
      View source) {
    // The parent binding runs first, so its views are on the target before the lookups below.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, if the id is absent from source, so a
    // layout without this view stops binding here.
    view = Utils.findRequiredView(source, R.id.activity_inquiry_deliver_goods_step_two_goodsTypeClickItemView, "field 'mGoodsTypeClickItemView' and method 'goodsType'");
    target.mGoodsTypeClickItemView = Utils.castView(view, R.id.activity_inquiry_deliver_goods_step_two_goodsTypeClickItemView, "field 'mGoodsTypeClickItemView'", ClickItemView.class);
    goodsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The dialog is cached on the target; while it is still null, each click sends a new
        // dictionary request instead of showing anything.
        Dialog goodsTypeDialog = target.goodsTypeDialog;
        if (goodsTypeDialog == null) {
          // Load the goods type dictionary before the dialog can be shown
          HashMap map = new HashMap();
          map.put("pid", "73");
          // The response goes to an InquiryStepTwoCallback built on the target; this handler does
          // not show a dialog after the request.
          target.orderModel.dictionaryModel(target, map, true, target.bindLifecycle(), new InquiryStepTwoCallback(target));
        } else {
          goodsTypeDialog.show();
        }
      }
    });
    target.mGoodsNameInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_inquiry_deliver_goods_step_two_goodsNameInputItemView, "field 'mGoodsNameInputItemView'", InputItemView.class);
    target.mWeightInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_inquiry_deliver_goods_step_two_weightInputItemView, "field 'mWeightInputItemView'", InputItemView.class);
    target.mDetachableTabSwitchView = Utils.findRequiredViewAsType(source, R.id.activity_inquiry_deliver_goods_step_three_detachableTabSwitchView, "field 'mDetachableTabSwitchView'", TabSwitchView.class);
    target.mDetachWeightLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_inquiry_deliver_goods_step_three_detachWeightLinearLayout, "field 'mDetachWeightLinearLayout'", LinearLayout.class);
    target.mDetachWeightInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_inquiry_deliver_goods_step_three_detachWeightInputItem, "field 'mDetachWeightInputItemView'", InputItemView.class);
    target.mQuantityInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_inquiry_deliver_goods_step_two_quantityInputItemView, "field 'mQuantityInputItemView'", InputItemView.class);
    target.mPriceInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_inquiry_deliver_goods_step_two_priceInputItemView, "field 'mPriceInputItemView'", InputItemView.class);
    target.mMaxPriceInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_inquiry_deliver_goods_step_two_maxPriceInputItemView, "field 'mMaxPriceInputItemView'", InputItemView.class);
    target.mTotalPriceInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_inquiry_deliver_goods_step_two_totalPriceInputItemView, "field 'mTotalPriceInputItemView'", InputItemView.class);
    target.mPriceStatusTabSwitchView = Utils.findRequiredViewAsType(source, R.id.activity_inquiry_deliver_goods_step_two_priceStatusTabSwitchView, "field 'mPriceStatusTabSwitchView'", TabSwitchView.class);
    target.mPhoneLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_inquiry_deliver_goods_step_two_phoneLinearLayout, "field 'mPhoneLinearLayout'", LinearLayout.class);
    target.mPhoneInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_inquiry_deliver_goods_step_two_phoneInputItemView, "field 'mPhoneInputItemView'", InputItemView.class);
    view = Utils.findRequiredView(source, R.id.activity_inquiry_deliver_goods_step_two_nextButton, "method 'next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every field is read first, and the GoodsInfo values below are overwritten before any
        // check, so a click that fails validation still leaves the typed values on
        // target.goodsInfo.
        String goodsName = target.mGoodsNameInputItemView.getContent();
        String weight = target.mWeightInputItemView.getContent();
        String quantity = target.mQuantityInputItemView.getContent();
        String price = target.mPriceInputItemView.getContent();
        String maxPrice = target.mMaxPriceInputItemView.getContent();
        String totalPrice = target.mTotalPriceInputItemView.getContent();
        String phone = target.mPhoneInputItemView.getContent();
        GoodsInfo goodsInfo = target.goodsInfo;
        goodsInfo.goodsdescription = goodsName;
        goodsInfo.weight = weight;
        goodsInfo.quantity = quantity;
        goodsInfo.baseprice = price;
        goodsInfo.bigprice = maxPrice;
        goodsInfo.totalprice = totalPrice;
        String detachWeight = target.mDetachWeightInputItemView.getContent();
        // goodstype is not written by this handler; it must already be set on goodsInfo, or only
        // this toast appears.
        if (TextUtils.isEmpty(goodsInfo.goodstype)) {
          AppUtils.showToast("\u8bf7\u9009\u62e9\u8d27\u7269\u7c7b\u578b");
        } else if (TextUtils.isEmpty(goodsInfo.weight)) {
          AppUtils.showToast("\u8bf7\u586b\u5199\u8d27\u7269\u91cd\u91cf");
        } else {
          // A detachable order needs a split weight above zero and below the total weight
          if (!TextUtils.isEmpty(goodsInfo.detachable) && goodsInfo.detachable.equals("1")) {
            // Each failed split-weight check shows its toast and returns, so the checks after it,
            // including the phone check, are skipped.
            if (TextUtils.isEmpty(detachWeight)) {
              AppUtils.showToast("\u8bf7\u586b\u5199\u62c6\u5355\u91cd\u91cf");
              return;
            }
            // Text that parseDouble cannot read, such as a lone decimal point, counts as zero.
            if (AppUtils.parseDoubleOrZero(detachWeight) == 0.0) {
              AppUtils.showToast("\u62c6\u5355\u91cd\u91cf\u4e0d\u80fd\u4e3a0");
              return;
            }
            // Only results 1 and 0 stop the flow; any other result passes. With total weight "10",
            // a split weight that compares greater gives 1 and stops here, while one that compares
            // equal gives 0 and stops at the next check.
            if (AppUtils.compareNumbers(detachWeight, goodsInfo.weight) == 1) {
              AppUtils.showToast("\u62c6\u5355\u91cd\u91cf\u4e0d\u80fd\u5927\u4e8e\u53d1\u5355\u91cd\u91cf");
              return;
            }
            if (AppUtils.compareNumbers(detachWeight, goodsInfo.weight) == 0) {
              AppUtils.showToast("\u62c6\u5355\u91cd\u91cf\u4e0d\u80fd\u7b49\u4e8e\u53d1\u5355\u91cd\u91cf");
              return;
            }
            // detachweight is written only when detachable is "1", so a non-detachable order keeps
            // whatever value it had.
            goodsInfo.detachweight = detachWeight;
          }
          if (TextUtils.isEmpty(goodsInfo.quantity)) {
            // An empty quantity is stored as "0" rather than rejected, and this happens before the
            // phone check, so it stays even when the phone is missing.
            goodsInfo.quantity = "0";
          }
          // The phone is checked last, so its toast appears only after the type, weight and
          // split-weight rules pass.
          if (TextUtils.isEmpty(phone)) {
            AppUtils.showToast("\u8bf7\u586b\u5199\u8bae\u4ef7\u7535\u8bdd");
          } else {
            goodsInfo.facetel = phone;
            Bundle bundle = new Bundle();
            // The whole GoodsInfo is sent under the key "goodsInfo"; step three must read that
            // same key.
            bundle.putParcelable("goodsInfo", goodsInfo);
            target.startActivityWithExtras(InquiryDeliverGoodsStepThreeActivity.class, bundle);
          }
        }
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
    InquiryDeliverGoodsStepTwoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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

    // Removing the listeners means the held views no longer reach the anonymous handlers, which
    // capture the activity.
    goodsTypeView.setOnClickListener(null);
    goodsTypeView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    // The parent's unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
