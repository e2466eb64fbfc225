/*
 * Binds the change-password screen and validates and submits a password change. The constructor
 * finds the three password fields in the inflated source view and stores them on the activity. It
 * also gives the commit button a click handler. That handler checks the trimmed inputs in a fixed
 * order and shows a toast at the first failed check, so no request is sent. Only when every check
 * passes does it encode the three values into a map and hand them to the activity's userInfoModel
 * with a ChangePasswordCallback. unbind clears the fields and removes the button's listener.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbefen.consignor.R;
import com.xuexiang.xui.widget.edittext.PasswordEditText;


import com.xuexiang.xutil.security.Base64Utils;

import app.ui.listener.ChangePasswordCallback;

import java.util.HashMap;
import app.storage.AppUtils;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  public ChangePasswordActivity target;

  /**
   * Kept so unbind can remove the click listener it attaches.
   */
  public View commitButton;

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.oldPasswordEditText = Utils.findRequiredViewAsType(source, R.id.activity_change_password_oldPasswordEditText, "field 'oldPasswordEditText'", PasswordEditText.class);
    target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.activity_change_password_newPasswordEditText, "field 'newPasswordEditText'", PasswordEditText.class);
    target.confirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.activity_change_password_confirmPasswordEditText, "field 'confirmPasswordEditText'", PasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.activity_change_password_commitButton, "method 'commit'");
    commitButton = view;
    // The debouncing listener drops rapid repeat taps, so a burst of clicks does not send several
    // change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Trimming means surrounding spaces do not count toward length: "  abc1234 " trims to
        // "abc1234", which is 7 characters and fails the 8-character check.
        String oldPassword = target.oldPasswordEditText.getText().toString().trim();
        String newPassword = target.newPasswordEditText.getText().toString().trim();
        String confirmPassword = target.confirmPasswordEditText.getText().toString().trim();
        // Each field is checked for empty before it is checked for length, and the old, new and
        // confirm fields are checked in that order.
        if (TextUtils.isEmpty(oldPassword)) {
          AppUtils.showToast("请输入旧密码");
        } else if (oldPassword.length() < 8) {
          AppUtils.showToast("旧密码不能少与8位");
        } else if (TextUtils.isEmpty(newPassword)) {
          AppUtils.showToast("请输入新密码");
        } else if (newPassword.length() < 8) {
          AppUtils.showToast("新密码不能少与8位");
        } else if (TextUtils.isEmpty(confirmPassword)) {
          AppUtils.showToast("请输入确认密码");
        } else if (confirmPassword.length() < 8) {
          AppUtils.showToast("确认密码不能少与8位");
        } else if (!newPassword.equals(confirmPassword)) {
          AppUtils.showToast("两次密码输入不一致");
        } else {
          // passwords are encoded before they are sent
          HashMap<String, String> params = new HashMap<>();
          params.put("oldPassword", Base64Utils.encode(oldPassword));
          params.put("password", Base64Utils.encode(newPassword));
          params.put("rePassword", Base64Utils.encode(confirmPassword));
          target.userInfoModel.changePasswordModel(target, params, true, true, target.bindLifecycle(), new ChangePasswordCallback(target));
        }
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPasswordEditText = null;
    target.newPasswordEditText = null;
    target.confirmPasswordEditText = null;

    // The listener is detached before the reference is dropped, so the view no longer calls back
    // into the activity.
    commitButton.setOnClickListener(null);
    commitButton = null;
  }
}
