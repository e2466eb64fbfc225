/*
 * Binds PaymentSuccessActivity's amount text and back button. Clicking back calls startActivity2
 * with MainActivity, and unbind clears the text view and the click listener.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;

public class PaymentSuccessActivity_ViewBinding implements Unbinder {
  public PaymentSuccessActivity target;

  public View viewBackButton;

  public PaymentSuccessActivity_ViewBinding(final PaymentSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mAmountTextView = Utils.findRequiredViewAsType(source, R.id.activity_payment_success_amountTextView, "field 'mAmountTextView'", TextView.class);
    // The back button is not stored on the activity, only in viewBackButton so that unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.activity_payment_success_backButton, "method 'goBackHome'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This screen is not finished here; only MainActivity is started.
        target.startActivity2(MainActivity.class);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentSuccessActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAmountTextView = null;

    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
