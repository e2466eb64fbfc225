/*
 * Connects the third inquiry step's layout to its activity and holds its click logic. Two time
 * fields open a SelectTimeDialog with a load or unload time source. The vehicle-limit field either
 * loads the vehicle list or shows the kept dialog again. The commit button checks the required
 * fields, copies them into goodsInfo and sends it through publishInquirySourceModel. Results come
 * back through callback objects built with the activity. The constructor runs after the parent
 * binding, and unbind may run only once; it clears the activity's fields and each click listener
 * set here.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.inquiry;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.fenrario.common.widget.TabSwitchView;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;


import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.contract.impl.LoadTimeSource;
import app.contract.impl.UnloadTimeSource;
import app.order.dialog.SelectTimeDialog;
import app.deliver.goods.inquiry.InquiryDeadlineSelectListener;
import app.deliver.goods.inquiry.InquiryEarliestTimeSelectListener;
import app.deliver.goods.inquiry.InquiryStepThreeCarListCallback;
import app.deliver.goods.inquiry.InquirySubmitCallback;
import app.storage.AppUtils;

public class InquiryDeliverGoodsStepThreeActivity_ViewBinding extends InquiryDeliverGoodsActivity_ViewBinding {
  /**
   * Null after unbind; a second unbind uses this to throw.
   */
  public InquiryDeliverGoodsStepThreeActivity target;

  /**
   * This and the next three views are held only so unbind can remove their click listeners.
   */
  public View deadlineTimeView;

  public View earliestTimeView;

  public View vehicleLimitView;

  public View commitButton;

  public InquiryDeliverGoodsStepThreeActivity_ViewBinding(final InquiryDeliverGoodsStepThreeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mActiveTimeClickItemView = Utils.findRequiredViewAsType(source, R.id.activity_inquiry_deliver_goods_step_three_activeTimeClickItemView, "field 'mActiveTimeClickItemView'", ClickItemView.class);
    // Looked up once as a plain view and then cast, so one view serves both as the activity's
    // field and as the click target; castView throws if it is not a ClickItemView.
    view = Utils.findRequiredView(source, R.id.activity_inquiry_deliver_goods_step_three_deadlineTimeClickItemView, "field 'mDeadlineTimeClickItemView' and method 'selectDeadlineTime'");
    target.mDeadlineTimeClickItemView = Utils.castView(view, R.id.activity_inquiry_deliver_goods_step_three_deadlineTimeClickItemView, "field 'mDeadlineTimeClickItemView'", ClickItemView.class);
    deadlineTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideSoftInput();
        // A new dialog is built on each tap; the chosen deadline reaches the activity through
        // InquiryDeadlineSelectListener.
        SelectTimeDialog deadlineTimeDialog = new SelectTimeDialog(target, new LoadTimeSource());
        deadlineTimeDialog.callback = new InquiryDeadlineSelectListener(target);
        deadlineTimeDialog.show();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_inquiry_deliver_goods_step_three_earliestTimeClickItemView, "field 'mEarliestTimeClickItemView' and method 'selectEarliestTime'");
    target.mEarliestTimeClickItemView = Utils.castView(view, R.id.activity_inquiry_deliver_goods_step_three_earliestTimeClickItemView, "field 'mEarliestTimeClickItemView'", ClickItemView.class);
    earliestTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideSoftInput();
        // Works like the deadline picker, but with UnloadTimeSource and
        // InquiryEarliestTimeSelectListener.
        SelectTimeDialog earliestTimeDialog = new SelectTimeDialog(target, new UnloadTimeSource());
        earliestTimeDialog.callback = new InquiryEarliestTimeSelectListener(target);
        earliestTimeDialog.show();
      }
    });
    target.mDeliverTimeInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_inquiry_deliver_goods_step_three_deliverTimeInputItemView, "field 'mDeliverTimeInputItemView'", InputItemView.class);
    target.mDistanceInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_inquiry_deliver_goods_step_three_distanceInputItem, "field 'mDistanceInputItemView'", InputItemView.class);
    view = Utils.findRequiredView(source, R.id.activity_inquiry_deliver_goods_step_three_vehicleLimitClickItemView, "field 'mVehicleLimitClickItemView' and method 'vehicleLimit'");
    target.mVehicleLimitClickItemView = Utils.castView(view, R.id.activity_inquiry_deliver_goods_step_three_vehicleLimitClickItemView, "field 'mVehicleLimitClickItemView'", ClickItemView.class);
    vehicleLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        Dialog vehicleLimitDialog = target.vehicleLimitDialog;
        // the vehicle list is loaded only once, later clicks reuse the dialog
        if (vehicleLimitDialog == null) {
          // The request is tied to the activity's lifecycle, and its result is handled by
          // InquiryStepThreeCarListCallback.
          target.orderModel.vehicleLimitListModel(target, true, target.bindLifecycle(), new InquiryStepThreeCarListCallback(target));
        } else {
          // Shows the kept dialog again with the items from the first load.
          vehicleLimitDialog.show();
        }
      }
    });
    target.mQuoteTabSwitchView = Utils.findRequiredViewAsType(source, R.id.activity_inquiry_deliver_goods_step_three_quoteTabSwitchView, "field 'mQuoteTabSwitchView'", TabSwitchView.class);
    target.mRemarkInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_inquiry_deliver_goods_step_three_remarkInputItemView, "field 'mRemarkInputItemView'", InputItemView.class);
    view = Utils.findRequiredView(source, R.id.activity_inquiry_deliver_goods_step_three_commitButton, "method 'commit'");
    commitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Checks stop at the first empty field and show its toast. The deadline, deliver hours and
        // distance are required; the remark is not.
        String deadlineTime = target.mDeadlineTimeClickItemView.getContent();
        if (TextUtils.isEmpty(deadlineTime)) {
          AppUtils.showToast("请选择装货截止时间");
          return;
        }
        // One chosen deadline fills both lendtime and ordertruetime.
        target.goodsInfo.lendtime = deadlineTime;
        target.goodsInfo.ordertruetime = deadlineTime;
        String deliverTime = target.mDeliverTimeInputItemView.getContent();
        if (TextUtils.isEmpty(deliverTime)) {
          AppUtils.showToast("请输入预计卸车时间");
          return;
        }
        target.goodsInfo.unloadearlhours = deliverTime;

        // Values written before a failing check stay on goodsInfo. For example, an empty distance
        // leaves lendtime, ordertruetime, unloadearlhours and an empty senddistance already set.
        String distance = target.mDistanceInputItemView.getContent();
        target.goodsInfo.senddistance = distance;
        if (TextUtils.isEmpty(distance)) {
          AppUtils.showToast("请填写发送距离");
          return;
        }
        String remark = target.mRemarkInputItemView.getContent();
        target.goodsInfo.remarks = remark;

        // The order time is the moment of commit, in the same pattern as the time fields.
        target.goodsInfo.sendordertime = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"); //下单时间

        // Sends the whole goodsInfo, including the values set in earlier steps and in initModel.
        target.orderModel.publishInquirySourceModel(target, target.goodsInfo, true, target.bindLifecycle(), new InquirySubmitCallback(target));
      }
    });
  }

  @Override
  public void unbind() {
    InquiryDeliverGoodsStepThreeActivity target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeadlineTimeClickItemView = null;
    target.mEarliestTimeClickItemView = null;
    target.mDeliverTimeInputItemView = null;
    target.mDistanceInputItemView = null;
    target.mVehicleLimitClickItemView = null;
    target.mQuoteTabSwitchView = null;
    target.mRemarkInputItemView = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that capture target.
    deadlineTimeView.setOnClickListener(null);
    deadlineTimeView = null;
    earliestTimeView.setOnClickListener(null);
    earliestTimeView = null;
    vehicleLimitView.setOnClickListener(null);
    vehicleLimitView = null;
    commitButton.setOnClickListener(null);
    commitButton = null;

    // The parent clears its own bindings last.
    super.unbind();
  }
}
