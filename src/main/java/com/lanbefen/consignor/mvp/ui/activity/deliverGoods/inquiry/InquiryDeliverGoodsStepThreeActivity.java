/*
 * Third inquiry step: an activity whose bound views fill in timing, distance, vehicle and quote
 * details on the shared goodsInfo. initModel fixes default values, initView sets the starting
 * field text and the step-indicator images, and the quote tab copies its value into
 * goodsInfo.quotation on each change. The vehicle-limit choice uses a SelectDialog built by the
 * static showVehicleLimitDialog and kept on the activity, so the same dialog can be shown again
 * later. The fragment, presenter and view factories all return null.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.inquiry;

import butterknife.BindView;

import com.fenrario.common.widget.TabSwitchView;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;


import app.resource.EmptyViewProvider;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.ui.dialog.SelectDialog;
import app.deliver.goods.inquiry.InquiryVehicleLimitSelectListener;

import java.util.List;
import app.storage.AppUtils;
import app.storage.UserPrefs;

public class InquiryDeliverGoodsStepThreeActivity extends InquiryDeliverGoodsActivity {
  @BindView(R.id.activity_inquiry_deliver_goods_step_three_activeTimeClickItemView)
  public ClickItemView mActiveTimeClickItemView;
  @BindView(R.id.activity_inquiry_deliver_goods_step_three_deadlineTimeClickItemView)
  public ClickItemView mDeadlineTimeClickItemView;
  @BindView(R.id.activity_inquiry_deliver_goods_step_three_earliestTimeClickItemView)
  public ClickItemView mEarliestTimeClickItemView;
  @BindView(R.id.activity_inquiry_deliver_goods_step_three_deliverTimeInputItemView)
  public InputItemView mDeliverTimeInputItemView;
  @BindView(R.id.activity_inquiry_deliver_goods_step_three_distanceInputItem)
  public InputItemView mDistanceInputItemView;
  @BindView(R.id.activity_inquiry_deliver_goods_step_three_vehicleLimitClickItemView)
  public ClickItemView mVehicleLimitClickItemView;
  @BindView(R.id.activity_inquiry_deliver_goods_step_three_quoteTabSwitchView)
  public TabSwitchView mQuoteTabSwitchView;
  @BindView(R.id.activity_inquiry_deliver_goods_step_three_remarkInputItemView)
  public InputItemView mRemarkInputItemView;

  /**
   * Null until showVehicleLimitDialog first runs; the vehicle-limit click handler tests it for
   * null to decide between loading the list and reshowing this dialog.
   */
  public SelectDialog vehicleLimitDialog;

  /**
   * Each call builds a new dialog in place of any earlier one, clears its items and copies
   * vehicleList into them.
   */
  public static void showVehicleLimitDialog(InquiryDeliverGoodsStepThreeActivity activity, List vehicleList) {
    activity.vehicleLimitDialog = new SelectDialog(activity);
    activity.vehicleLimitDialog.title = "请选择车长吨位";
    activity.vehicleLimitDialog.items.clear();
    activity.vehicleLimitDialog.items.addAll(vehicleList);
    activity.vehicleLimitDialog.show();
    activity.vehicleLimitDialog.confirmListener = new InquiryVehicleLimitSelectListener(activity);
  }

  @Override
  public int getLayoutId2() {
    return R.layout.activity_inquiry_deliver_goods_step_three;
  }

  @Override
  public void initView() {
    // Shows a default vehicle-limit text before any choice is made.
    mVehicleLimitClickItemView.setContent("车长不限");
    // Switches the inherited step-indicator arrows, images and labels to their selected look up to
    // the third step.
    mFirstArrowImageView.setImageResource(R.mipmap.icon_deliver_arrow_selected);
    mSecondImageView.setImageResource(R.mipmap.icon_deliver_source_select_status);
    mSecondTextView.setSelected(true);
    mSecondArrowImageView.setImageResource(R.mipmap.icon_deliver_arrow_selected);
    mThirdImageView.setImageResource(R.mipmap.icon_deliver_order_selected_status);
    mThirdTextView.setSelected(true);
    // Both time fields start at the current time, in the same yyyy-MM-dd HH:mm:ss pattern that the
    // commit handler uses for sendordertime.
    mDeadlineTimeClickItemView.setContent(AppUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss"));
    mEarliestTimeClickItemView.setContent(AppUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss"));
    // Delivery hours default to "1", so the commit check on this field passes unless the user
    // clears it.
    mDeliverTimeInputItemView.setContent("1");
  }

  @Override
  public void initListener() {
    mQuoteTabSwitchView.setOnTabCheckedChangeListener(new TabSwitchView.OnTabCheckedChangeListener() {
      @Override
      public void onTabChecked(final int index, final String title, final String value) {
        // Stores the tab's value string, not its index; initModel sets the starting value to "0".
        goodsInfo.quotation = value;
      }
    });
  }

  @Override
  public void initModel() {
    // Fixed values sent with each inquiry from this screen; of these, only quotation is changed
    // later, by the quote tab.
    goodsInfo.isstate = 1;
    goodsInfo.quotation = "0";
    goodsInfo.isdelegateshipment = "1";
    goodsInfo.isinsure = "0";
    goodsInfo.ispush = "0";
    goodsInfo.billsource = "2";
    goodsInfo.sentto = "00";
    goodsInfo.goodsunitprice = "0";
    // The client name and phone come from the stored user preferences at the moment initModel
    // runs.
    goodsInfo.clientperson = UserPrefs.InstanceHolder.instance.getConsignorName();
    goodsInfo.clienttel = UserPrefs.InstanceHolder.instance.getPhone();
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
