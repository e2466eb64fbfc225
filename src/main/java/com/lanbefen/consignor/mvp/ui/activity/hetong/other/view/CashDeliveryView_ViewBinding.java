/*
 * Wires the three edit labels of a CashDeliveryView, found under the given source view, to its
 * toggle methods through debounced click listeners. It keeps the label views so unbind can detach
 * them. Binding happens in the constructor, and unbind may run only once, after which the target
 * and views are released.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.other.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;

public class CashDeliveryView_ViewBinding implements Unbinder {
  public CashDeliveryView target;

  public View deliverySettlementEditLabelView;

  public View fuKuanSettlementEditLabelView;

  public View yuFuSettlementEditLabelView;

  public CashDeliveryView_ViewBinding(final CashDeliveryView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, using the quoted text to name the
    // method that needs it. The debounced listener ignores a click arriving right after another.
    view = Utils.findRequiredView(source, R.id.layout_cash_delivery_view_deliverySettlementEditTextView, "method 'deliverySettlementEdit'");
    deliverySettlementEditLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deliverySettlementEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fukaun_yueding, "method 'fuKuanSettlementEdit'");
    fuKuanSettlementEditLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fuKuanSettlementEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yufu_yueding, "method 'yuFuSettlementEdit'");
    yuFuSettlementEditLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yuFuSettlementEdit();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails fast instead of touching views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops the anonymous classes' reference to target, so the label views
    // no longer keep it alive.
    deliverySettlementEditLabelView.setOnClickListener(null);
    deliverySettlementEditLabelView = null;
    fuKuanSettlementEditLabelView.setOnClickListener(null);
    fuKuanSettlementEditLabelView = null;
    yuFuSettlementEditLabelView.setOnClickListener(null);
    yuFuSettlementEditLabelView = null;
  }
}
