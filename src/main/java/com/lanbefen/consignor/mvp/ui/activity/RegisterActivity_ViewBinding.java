/*
 * Binds RegisterActivity's views and wires five click targets: request a code, register, open the
 * user agreement, open the privacy policy, and go back to login by finishing. The register handler
 * trims the three inputs, validates them in a fixed order with a toast for the first failure,
 * builds a RegisterInfo, and submits it through the activity's AccountModel only when the
 * agreement flag is set. Both policy links open WebViewActivity on a server page built from the
 * API base URL. unbind clears views and listeners and throws if called a second time.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.WebViewActivity;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.RegisterInfo;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.edittext.PasswordEditText;

import app.storage.AppUtils;

import app.ui.listener.CaptchaSendCallback;
import app.ui.listener.RegisterCallback;
import app.goods.form.CaptchaHelper;
import app.network.ApiManager;
import app.resource.util.SearchKeyValidator;
import com.xuexiang.xutil.security.Base64Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  public RegisterActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners.
   */
  public View codeView;
  public View registerView;
  public View userAgreementView;
  public View privacyPolicyView;
  public View loginView;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.logoTipLinearLayout = Utils.findRequiredViewAsType(source, R.id.layout_register_forget_password_logoTipLinearLayout, "field 'logoTipLinearLayout'", LinearLayout.class);
    target.logoTipTextView = Utils.findRequiredViewAsType(source, R.id.layout_register_forget_password_logoTipTextView, "field 'logoTipTextView'", TextView.class);
    target.phoneClearEditTextView = Utils.findRequiredViewAsType(source, R.id.layout_register_forget_password_phoneClearEditText, "field 'phoneClearEditTextView'", ClearEditText.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.layout_register_forget_password_codeEditText, "field 'codeEditText'", ClearEditText.class);
    // The code button is both a bound field and a click target, so it is found once and cast for
    // the field.
    codeView = Utils.findRequiredView(source, R.id.layout_register_forget_password_codeTextView, "field 'codeTextView' and method 'getAuthCode'");
    target.codeTextView = Utils.castView(codeView, R.id.layout_register_forget_password_codeTextView, "field 'codeTextView'", TextView.class);
    codeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The phone is not validated before the captcha step; CaptchaHelper and
        // CaptchaSendCallback both receive it trimmed, as typed.
        String phone = target.phoneClearEditTextView.getText().toString().trim();
        new CaptchaHelper(target, phone).show(new CaptchaSendCallback(target, phone));
      }
    });
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.layout_register_forget_password_passwordEditText, "field 'passwordEditText'", PasswordEditText.class);
    target.registerCheckBox = Utils.findRequiredViewAsType(source, R.id.activity_register_checkBox, "field 'registerCheckBox'", CheckBox.class);
    registerView = Utils.findRequiredView(source, R.id.activity_register_registerButton, "field 'registerButton' and method 'register'");
    target.registerButton = Utils.castView(registerView, R.id.activity_register_registerButton, "field 'registerButton'", Button.class);
    registerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Stored on the activity rather than a local because finishWithResult later returns it.
        target.phone = target.phoneClearEditTextView.getText().toString().trim();
        String code = target.codeEditText.getText().toString().trim();
        String password = target.passwordEditText.getText().toString().trim();
        // Checks run in this order and stop at the first failure: empty phone, malformed phone,
        // empty code, code under 6 characters, empty password, password under 8. For example a
        // 6-digit code with a 7-character password passes everything up to the last check and
        // shows the 8-character message.
        if (TextUtils.isEmpty(target.phone)) {
          AppUtils.showToast("请输入手机号");
        } else if (!SearchKeyValidator.isMobile(target.phone)) {
          AppUtils.showToast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(code)) {
          AppUtils.showToast("请输入验证码");
        } else if (code.length() < 6) {
          AppUtils.showToast("验证码不能少与6位");
        } else if (TextUtils.isEmpty(password)) {
          AppUtils.showToast("请输入密码");
        } else if (password.length() < 8) {
          AppUtils.showToast("密码不能少与8位");
        } else {
          RegisterInfo info = new RegisterInfo();
          // The country prefix goes before the trimmed number, so an 11-digit input is sent as
          // "+86" followed by those 11 digits.
          info.customertel = "+86" + target.phone;
          // Only the encoded password (Base64, as the change-password screen sends it) is put in the
          // request object.
          info.customerpassword = Base64Utils.encode(password);
          info.code = code;
          // The agreement is checked only after every field passes, so field errors are reported
          // first even when the box is unticked.
          if (!target.agreementChecked) {
            AppUtils.showToast("请先阅读并同意用户协议和隐私政策");
          } else {
            // Runs bound to the activity lifecycle; RegisterCallback receives both the activity
            // and the submitted info.
            target.accountModel.registerModel(target, info, true, true, target.bindToLifecycle(), new RegisterCallback(target, info));
          }
        }
      }
    });
    userAgreementView = Utils.findRequiredView(source, R.id.activity_register_userAgreementTextView, "method 'userAgreement'");
    userAgreementView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        Context context = target;
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        // The two policy pages share a server path and differ only in the type query parameter;
        // the title extra labels the web screen.
        bundle.putString("url", ApiManager.getInstance().service.baseUrl + "smc/systemcause/cause?terminal=android&type=DriverRegister");
        bundle.putString("title", "用户协议");
        intent.putExtras(bundle);
        context.startActivity(intent);
      }
    });
    loginView = Utils.findRequiredView(source, R.id.activity_register_loginTextView, "method 'login'");
    loginView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Finishing returns to whichever screen opened registration.
        target.finish();
      }
    });
    privacyPolicyView = Utils.findRequiredView(source, R.id.activity_register_privacyPolicyTextView, "method 'privacyPolicy'");
    privacyPolicyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        Context context = target;
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", ApiManager.getInstance().service.baseUrl + "smc/systemcause/cause?terminal=android&type=DriverRegisterPatch");
        bundle.putString("title", "隐私政策");
        intent.putExtras(bundle);
        context.startActivity(intent);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoTipLinearLayout = null;
    target.logoTipTextView = null;
    target.phoneClearEditTextView = null;
    target.codeEditText = null;
    target.codeTextView = null;
    target.passwordEditText = null;
    target.registerCheckBox = null;
    target.registerButton = null;

    // Listeners are removed before the references are dropped, so a view that outlives the binding
    // no longer calls into the activity.
    codeView.setOnClickListener(null);
    codeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
