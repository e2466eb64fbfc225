/*
 * Wires the reset-success screen's re-login button, which repeats the activity's own exit: clear
 * the tracked activities, then open the login screen. The button is found without being bound to a
 * field, so unbind only detaches its listener and drops the reference.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;

import app.prefs.ActivityStack;

public class ResetPasswordSuccessActivity_ViewBinding implements Unbinder {
  public ResetPasswordSuccessActivity target;

  public View reLoginView;

  public ResetPasswordSuccessActivity_ViewBinding(final ResetPasswordSuccessActivity target, View source) {
    this.target = target;

    reLoginView = Utils.findRequiredView(source, R.id.activity_reset_password_success_reLoginButton, "method 'reLogin'");
    reLoginView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Same steps as onRightClick (the back button), so both exits reach login with nothing left behind.
        ActivityStack.getInstance().finishAll();
        target.startActivity2(LoginActivityNew.class);
      }
    });
  }

  @Override
  public void unbind() {
    // Checks the field directly; once it has been set to null, any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    reLoginView.setOnClickListener(null);
    reLoginView = null;
  }
}
