/*
 * Second inquiry step: an activity whose bound input and tab views feed the goods details into the
 * shared goodsInfo. Typing in the price or weight field stores the text on the activity, copies
 * the price into the max-price field, and refreshes the total through calculateTotalPrice. The two
 * tab views write their value strings into goodsInfo and show or hide the phone and detach-weight
 * rows. initModel sets the price-related defaults. The goods type is picked through a SelectDialog
 * built by the static showGoodsTypeDialog and kept on the activity.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.inquiry;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fenrario.common.widget.TabSwitchView;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;


import app.resource.EmptyViewProvider;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.ui.dialog.SelectDialog;
import app.deliver.goods.inquiry.InquiryGoodsTypeSelectListener;

import java.util.List;
import app.goods.form.GoodsFormValidator;

public class InquiryDeliverGoodsStepTwoActivity extends InquiryDeliverGoodsActivity {
  @BindView(R.id.activity_inquiry_deliver_goods_step_two_goodsNameInputItemView)
  public InputItemView mGoodsNameInputItemView;
  @BindView(R.id.activity_inquiry_deliver_goods_step_two_goodsTypeClickItemView)
  public ClickItemView mGoodsTypeClickItemView;
  @BindView(R.id.activity_inquiry_deliver_goods_step_two_quantityInputItemView)
  public InputItemView mQuantityInputItemView;
  @BindView(R.id.activity_inquiry_deliver_goods_step_two_weightInputItemView)
  public InputItemView mWeightInputItemView;
  @BindView(R.id.activity_inquiry_deliver_goods_step_two_priceInputItemView)
  public InputItemView mPriceInputItemView;
  @BindView(R.id.activity_inquiry_deliver_goods_step_two_maxPriceInputItemView)
  public InputItemView mMaxPriceInputItemView;
  @BindView(R.id.activity_inquiry_deliver_goods_step_two_totalPriceInputItemView)
  public InputItemView mTotalPriceInputItemView;
  @BindView(R.id.activity_inquiry_deliver_goods_step_two_detachWeightInputItemView)
  public InputItemView mDetachWeightInputItemView;
  @BindView(R.id.activity_inquiry_deliver_goods_step_two_detachWeightLinearLayout)
  public LinearLayout mDetachWeightLinearLayout;
  @BindView(R.id.activity_inquiry_deliver_goods_step_two_priceStatusTabSwitchView)
  public TabSwitchView mPriceStatusTabSwitchView;
  @BindView(R.id.activity_inquiry_deliver_goods_step_two_detachableTabSwitchView)
  public TabSwitchView mDetachableTabSwitchView;
  @BindView(R.id.activity_inquiry_deliver_goods_step_two_phoneInputItemView)
  public InputItemView mPhoneInputItemView;
  @BindView(R.id.activity_inquiry_deliver_goods_step_two_phoneLinearLayout)
  public LinearLayout mPhoneLinearLayout;

  /**
   * The last text from the price and weight fields; each is null before its first change, and
   * calculateTotalPrice treats null or empty as "0".
   */
  public String price;
  public String weight;
  /**
   * Null until showGoodsTypeDialog runs; each call replaces it.
   */
  public SelectDialog goodsTypeDialog;

  /**
   * An empty price or weight counts as "0" and is written back to the field. The product is exact,
   * for example "12.5" times "3" gives "37.5". Text that is not a number, such as ".", gives a
   * total of "0".
   */
  public static String calculateTotalPrice(InquiryDeliverGoodsStepTwoActivity activity) {
    activity.price = TextUtils.isEmpty(activity.price) ? "0" : activity.price;
    activity.weight = TextUtils.isEmpty(activity.weight) ? "0" : activity.weight;
    return new GoodsFormValidator().multiplyPrices(activity.weight, activity.price);
  }

  @Override
  public int getLayoutId2() {
    return R.layout.activity_inquiry_deliver_goods_step_two;
  }

  @Override
  public void initView() {
    // Switches the inherited step indicator's first arrow and second step to their selected look.
    mFirstArrowImageView.setImageResource(R.mipmap.icon_deliver_arrow_selected);
    mSecondImageView.setImageResource(R.mipmap.icon_deliver_source_select_status);
    mSecondTextView.setSelected(true);
  }

  @Override
  public void initModel() {
    // Defaults that hold until the user changes a tab or taps next.
    goodsInfo.ishide = "1";
    goodsInfo.detachable = "0";
    goodsInfo.baseprice = "0";
    goodsInfo.bigprice = "0";
    goodsInfo.totalprice = "0";
  }

  @Override
  public void initListener() {
    mPriceInputItemView.setOnInputItemListener(new InputItemView.OnInputItemListener() {
      @Override
      public void onInputChanged(String value) {
        price = value;
        // Each price change copies the raw text into the max-price field, so any later price
        // change overwrites what was typed there.
        mMaxPriceInputItemView.setContent(value);
        // Example: price "12.5" with an earlier weight "3" shows "37.5"; if weight was never
        // typed, it becomes "0" and the total comes out as zero.
        mTotalPriceInputItemView.setContent(calculateTotalPrice(InquiryDeliverGoodsStepTwoActivity.this));
      }
    });
    mWeightInputItemView.setOnInputItemListener(new InputItemView.OnInputItemListener() {
      @Override
      public void onInputChanged(String value) {
        // Weight is stored before the total is recomputed, because calculateTotalPrice reads the
        // activity's fields rather than this argument.
        weight = value;
        mTotalPriceInputItemView.setContent(calculateTotalPrice(InquiryDeliverGoodsStepTwoActivity.this));
      }
    });

    mPriceStatusTabSwitchView.setOnTabCheckedChangeListener(new TabSwitchView.OnTabCheckedChangeListener() {
      @Override
      public void onTabChecked(final int index, final String title, final String value) {
        // ishide takes the tab's value string; the phone row is shown only for the second tab,
        // index 1.
        goodsInfo.ishide = value;
        if (index == 1) {
          mPhoneLinearLayout.setVisibility(View.VISIBLE);
        } else {
          mPhoneLinearLayout.setVisibility(View.GONE);
        }
      }
    });

    mDetachableTabSwitchView.setOnTabCheckedChangeListener(new TabSwitchView.OnTabCheckedChangeListener() {
      @Override
      public void onTabChecked(final int index, final String title, final String value) {
        // Index 0 shows the detach-weight row and resets its input to "0"; any other index clears
        // detachweight and hides the row.
        if (index == 0) {
          mDetachWeightLinearLayout.setVisibility(View.VISIBLE);
          mDetachWeightInputItemView.setContent("0");
        } else {
          goodsInfo.detachweight = "";
          mDetachWeightLinearLayout.setVisibility(View.GONE);
        }
        // Set after either branch, so detachable matches the value of the tab just checked.
        goodsInfo.detachable = value;
      }
    });
  }

  /**
   * Builds a new dialog each time, clears its items, copies dataList into them, shows it and sets
   * an InquiryGoodsTypeSelectListener bound to the activity.
   */
  public static void showGoodsTypeDialog(InquiryDeliverGoodsStepTwoActivity activity, List dataList) {
    activity.goodsTypeDialog = new SelectDialog(activity);
    activity.goodsTypeDialog.title = "请选择货物类型";
    activity.goodsTypeDialog.items.clear();
    activity.goodsTypeDialog.items.addAll(dataList);
    activity.goodsTypeDialog.show();
    activity.goodsTypeDialog.confirmListener = new InquiryGoodsTypeSelectListener(activity);
  }

  @Override
  public EmptyViewProvider createFragment() {
    // No fragment, presenter or view object is created for this step.
    return null;
  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  @Override
  public BaseView createView() {
    return null;
  }
}
