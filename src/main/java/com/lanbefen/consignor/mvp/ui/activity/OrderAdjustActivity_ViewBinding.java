/*
 * Wires OrderAdjustActivity to its layout in the ButterKnife style. The constructor looks up each
 * required view by id, stores it in the activity's public fields, and attaches debounced click
 * handlers to the submit and cancel buttons. Submit reads the activity's strategy, order and input
 * fields at click time, so it sees whatever initViews set up. unbind reverses this work and may
 * run only once.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenrario.common.widget.TabSwitchView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.AdjustInfo;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps the target and both clickable views so that unbind can clear them.
 */
public class OrderAdjustActivity_ViewBinding implements Unbinder {
  public OrderAdjustActivity target;

  public View submitView;

  public View cancelView;

  public OrderAdjustActivity_ViewBinding(final OrderAdjustActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout mismatch shows up at bind time.
    target.mOriginalTipTextView = Utils.findRequiredViewAsType(source, R.id.layout_source_adjust_originalTipTextView, "field 'mOriginalTipTextView'", TextView.class);
    target.mTaxOriginalTipTextView = Utils.findRequiredViewAsType(source, R.id.layout_source_adjust_taxOriginalTipTextView, "field 'mTaxOriginalTipTextView'", TextView.class);
    target.mOriginalInputItemView = Utils.findRequiredViewAsType(source, R.id.layout_source_adjust_originalInputItemView, "field 'mOriginalInputItemView'", InputItemView.class);
    target.mRoadTypeTabSwitchView = Utils.findRequiredViewAsType(source, R.id.layout_source_adjust_roadTypeTabSwitchView, "field 'mRoadTypeTabSwitchView'", TabSwitchView.class);
    target.mAdjustTipTextView = Utils.findRequiredViewAsType(source, R.id.layout_source_adjust_adjustTipTextView, "field 'mAdjustTipTextView'", TextView.class);
    target.mAdjustInputItemView = Utils.findRequiredViewAsType(source, R.id.layout_source_adjust_adjustInputItemView, "field 'mAdjustInputItemView'", InputItemView.class);
    target.mRoadUnitTextView = Utils.findRequiredViewAsType(source, R.id.layout_source_adjust_roadUnitTextView, "field 'mRoadUnitTextView'", TextView.class);
    target.mRemarkEditText = Utils.findRequiredViewAsType(source, R.id.layout_source_adjust_remarkEditText, "field 'mRemarkEditText'", EditText.class);
    target.mPriceStatusLinearLayout = Utils.findRequiredViewAsType(source, R.id.layout_source_adjust_priceStatusLinearLayout, "field 'mPriceStatusLinearLayout'", LinearLayout.class);
    target.mPriceStatusTabSwitchView = Utils.findRequiredViewAsType(source, R.id.layout_source_adjust_priceStatusTabSwitchView, "field 'mPriceStatusTabSwitchView'", TabSwitchView.class);
    target.mPhoneInputItemView = Utils.findRequiredViewAsType(source, R.id.layout_source_adjust_phoneInputItemView, "field 'mPhoneInputItemView'", InputItemView.class);
    view = Utils.findRequiredView(source, R.id.layout_source_adjust_submitTextView, "method 'submit'");
    submitView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        OrderAdjustActivity activity = target;
        // With no strategy, submit does nothing.
        if (activity.adjustStrategy != null) {
          // When the price is hidden ("1"), the phone typed into the form replaces the order's
          // facetel before sending. Writing "1".equals means a null ishide simply skips this step.
          if ("1".equals(activity.orderInfo.ishide)) {
            String phone = activity.mPhoneInputItemView.getContent();
            activity.orderInfo.facetel = phone;
          }

          AdjustInfo adjustInfo = new AdjustInfo();
          adjustInfo.adjustValue = activity.mAdjustInputItemView.getContent();
          // The remark is trimmed, so a remark made only of spaces is sent as an empty string.
          adjustInfo.remark = activity.mRemarkEditText.getText().toString().trim();
          adjustInfo.adjustType = activity.adjustType;
          // The strategy receives the activity, the new value and the possibly updated order, and
          // carries out the submission itself.
          activity.adjustStrategy.submitAdjust(activity, adjustInfo, activity.orderInfo);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_source_adjust_cancelTextView, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Cancel closes the page without sending anything.
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    OrderAdjustActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOriginalTipTextView = null;
    target.mTaxOriginalTipTextView = null;
    target.mOriginalInputItemView = null;
    target.mRoadTypeTabSwitchView = null;
    target.mAdjustTipTextView = null;
    target.mAdjustInputItemView = null;
    target.mRoadUnitTextView = null;
    target.mRemarkEditText = null;
    target.mPriceStatusLinearLayout = null;
    target.mPriceStatusTabSwitchView = null;
    target.mPhoneInputItemView = null;

    // Removing the listeners drops the anonymous handlers, which hold the activity through target.
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
