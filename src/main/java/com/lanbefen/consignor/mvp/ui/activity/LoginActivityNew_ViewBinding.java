/*
 * Connects the login layout to LoginActivityNew. Three views are stored in activity fields, and
 * six views receive debounced click listeners, each view kept in a field here so unbind can detach
 * its listener. The six actions are: toggle the login method, pick a server address, register
 * (started for a result with request code 0), open forgot password, and open the user-agreement or
 * privacy-policy web page built from the API base URL. unbind nulls the target and the activity
 * fields, detaches all six listeners, and throws if it is called again.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.Unbinder;

import com.fenrario.common.CommonActivity;
import com.fenrario.common.WebViewActivity;
import com.lanbefen.consignor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.network.ApiManager;
import app.ui.listener.LoginServerSwitchListener;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.Collections;

public class LoginActivityNew_ViewBinding implements Unbinder {
  public LoginActivityNew target;

  public View loginMethodView;

  public View switchUrlView;

  public View registerView;

  public View forgetPasswordView;

  public View userAgreementView;

  public View privacyPolicyView;

  public LoginActivityNew_ViewBinding(final LoginActivityNew target, View source) {
    this.target = target;

    View view;
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.activity_login_checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.activity_login_loginMethodButton, "field 'loginMethodButton' and method 'loginMethod'");
    // The view is checked to be a Button before it is stored in the activity field.
    target.loginMethodButton = Utils.castView(view, R.id.activity_login_loginMethodButton, "field 'loginMethodButton'", Button.class);
    loginMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        LoginActivityNew activity = target;
        // Worked trace: at start passwordShown is true, so a click shows the code form, sets
        // previousForm to the password form and shownForm to the code form, and then sets
        // passwordShown to false. The next click takes the other branch and reverses each step.
        if (activity.passwordShown) {
            activity.switchFragment(activity.codeFragment);
            // After either branch, shownForm is the form now shown and previousForm
            // is the form left.
            activity.previousForm = activity.passwordFragment;
            // The button text names the other method, the one a click on the button will switch
            // to.
            activity.loginMethodButton.setText(activity.getResources().getString(R.string.string_password_login));
            activity.shownForm = activity.codeFragment;
        } else {
            activity.switchFragment(activity.passwordFragment);
            activity.loginMethodButton.setText(activity.getResources().getString(R.string.string_code_login));
            activity.previousForm = activity.codeFragment;
            activity.shownForm = activity.passwordFragment;
        }

        // The agreement state is reapplied, so switching forms keeps the new form disabled while
        // the box is unchecked.
        boolean agreed = activity.agreementChecked;
        if (activity.shownForm != null) {
            activity.shownForm.setEnabled(agreed);
        }
        // The text the form just left reports is copied into the newly shown form; both branches
        // set previousForm, so it is non-null here.
        activity.shownForm.setText(activity.previousForm.getText());

        // The flag is flipped only after the switch, so the next click takes the opposite branch.
        activity.passwordShown = !activity.passwordShown;
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_switchUrlTextView, "field 'switchUrlTextView' and method 'switchUrl'");
    target.switchUrlTextView = Utils.castView(view, R.id.activity_login_switchUrlTextView, "field 'switchUrlTextView'", TextView.class);
    switchUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        LoginActivityNew activity = target;
        // The address options come from the array_base_url resource, and the chosen option is
        // handled by LoginServerSwitchListener.
        CharSequence[] array = activity.getResources().getTextArray(R.array.array_base_url);
        ArrayList<CharSequence> list = new ArrayList<CharSequence>();
        Collections.addAll(list, array);
        LoginServerSwitchListener switchListener = new LoginServerSwitchListener(activity);
        // single-choice list with nothing preselected
        new MaterialDialog.Builder(activity)
                .title("切换地址")
                .items(list)
                .itemsCallbackSingleChoice(-1, switchListener)
                .show();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_registerLinearLayout, "method 'register'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        FragmentActivity activity = target;
        // Request code 0 is the value that the activity's onActivityResult accepts.
        activity.startActivityForResult(new Intent(activity, RegisterActivity.class), 0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_forgetPasswordTextView, "method 'forgetPasswordTip'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        CommonActivity activity = target;
        activity.startActivity2(ForgetPasswordActivity.class);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_userAgreementTextView, "method 'userAgreement'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        Context context = target;
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        // The base URL is read when the link is clicked. The type value is the same one the
        // legal-notice screen uses for the user agreement.
        bundle.putString("url", ApiManager.getInstance().service.baseUrl + "smc/systemcause/cause?terminal=android&type=DriverRegister");
        bundle.putString("title", "用户协议");
        intent.putExtras(bundle);
        context.startActivity(intent);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_privacyPolicyTextView, "method 'privacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    // A local copy is taken so the activity fields can still be cleared after the target field is
    // nulled.
    LoginActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are cleared so the activity no longer holds these views after unbinding.
    target.checkBox = null;
    target.loginMethodButton = null;
    target.switchUrlTextView = null;

    loginMethodView.setOnClickListener(null);
    loginMethodView = null;
    switchUrlView.setOnClickListener(null);
    switchUrlView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
