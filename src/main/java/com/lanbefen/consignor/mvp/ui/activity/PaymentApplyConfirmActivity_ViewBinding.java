/*
 * Binds PaymentApplyConfirmActivity's code input and confirm button. A click validates the trimmed
 * SMS code. If the code passes, the handler sends orderNo and the code through
 * userInfoModel.paymentConfirmModel, and PaymentApplyCallback handles the reply.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.ui.listener.PaymentApplyCallback;
import com.lanbefen.consignor.R;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import app.storage.AppUtils;

import java.util.HashMap;

public class PaymentApplyConfirmActivity_ViewBinding implements Unbinder {
  public PaymentApplyConfirmActivity target;

  public View viewConfirmButton;

  public PaymentApplyConfirmActivity_ViewBinding(final PaymentApplyConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.activity_payment_confirm_codeEditText, "field 'codeEditText'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.activity_payment_confirm_confirmButton, "method 'confirm'");
    viewConfirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Trimming comes first, so a padded code such as " 123456 " is checked and sent as
        // "123456".
        String smsCode = target.codeEditText.getText().toString().trim();
        // Emptiness is tested before length so a blank field gets its own message. Any failed
        // check shows a toast and sends nothing.
        if (TextUtils.isEmpty(smsCode)) {
          AppUtils.showToast("请输入验证码");
        } else if (smsCode.length() < 6) {
          AppUtils.showToast("验证码不能少于6位");
        } else {
          HashMap<String, String> map = new HashMap<>();
          // orderNo comes from the launching intent and is null if the intent had no extras.
          map.put("orderNo", target.orderNo);
          map.put("smsCode", smsCode);
          target.userInfoModel.paymentConfirmModel(target, map, true, target.bindLifecycle(), new PaymentApplyCallback(target));
        }
      }
    });
  }

  @Override
  public void unbind() {
    PaymentApplyConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeEditText = null;

    // Removing the listener drops its captured reference to the activity.
    viewConfirmButton.setOnClickListener(null);
    viewConfirmButton = null;
  }
}
