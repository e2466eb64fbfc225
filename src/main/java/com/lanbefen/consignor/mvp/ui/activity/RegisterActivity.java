/*
 * Registration screen with phone, SMS code and password inputs plus an agreement checkbox; the
 * click handling for its buttons is wired by the companion binding class. The static helpers take
 * the activity explicitly so code outside it can drive each step: startCountDown after a code is
 * requested, then either onRegisterSuccess, which stores the token and opens the main screen, or
 * finishWithResult, which returns the phone to the caller. The countdown timer is kept in a field
 * so onDestroy can cancel it.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.AccountModel;
import com.lanbefen.consignor.mvp.model.AuthCodeModel;
import com.lanbefen.consignor.mvp.model.enty.LoginInfo;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.edittext.PasswordEditText;

import app.storage.AppUtils;

import app.storage.UserPrefs;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.prefs.ActivityStack;
import lib.common.base.util.CodeCountDownTimer;
import app.ui.dialog.FormValidator;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.layout_register_forget_password_logoTipLinearLayout)
    public LinearLayout logoTipLinearLayout;
    @BindView(R.id.layout_register_forget_password_logoTipTextView)
    public TextView logoTipTextView;
    @BindView(R.id.layout_register_forget_password_phoneClearEditText)
    public ClearEditText phoneClearEditTextView;
    @BindView(R.id.layout_register_forget_password_codeEditText)
    public ClearEditText codeEditText;
    @BindView(R.id.layout_register_forget_password_codeTextView)
    public TextView codeTextView;
    @BindView(R.id.layout_register_forget_password_passwordEditText)
    public PasswordEditText passwordEditText;
    @BindView(R.id.activity_register_checkBox)
    public CheckBox registerCheckBox;
    @BindView(R.id.activity_register_registerButton)
    public Button registerButton;

    /**
     * Starts false and flips on every checkbox change; the register click refuses to submit while
     * it is false.
     */
    public boolean agreementChecked;
    /**
     * Set by startCountDown; stays null until a code has been requested.
     */
    public CodeCountDownTimer countDownTimer;
    /**
     * Trimmed phone from the last register click; finishWithResult returns it to the caller.
     */
    public String phone;
    public AccountModel accountModel;
    public AuthCodeModel authCodeModel;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks from updating codeTextView after the screen is gone.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    @Override
    public void initViews() {
        logoTipTextView.setText("欢迎注册");
        logoTipLinearLayout.setVisibility(View.VISIBLE);

        accountModel = new AccountModel<>();
        authCodeModel = new AuthCodeModel<>();

        registerCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agreementChecked = !agreementChecked;
            }
        });
        // binds the input fields and their minimum lengths to the register button
        FormValidator.Builder builder = new FormValidator.Builder();
        // Lengths given here are 11 for the phone and 6 each for code and password; the register
        // click separately rejects passwords under 8 characters.
        builder.addField(phoneClearEditTextView, 11);
        builder.addField(codeEditText, 6);
        builder.addField(passwordEditText, 6);
        builder.submitView = registerButton;
        new FormValidator(builder);

        // With the toolbar turned white, the back icon is switched to the black variant.
        toolbarHelper.toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        ImageView backImageView = toolbarHelper.backView;
        if (backImageView != null) {
            backImageView.setBackgroundResource(R.mipmap.icon_back_black);
        }
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_register;
    }

    @Override
    public EmptyViewProvider createFragment() {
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

    /**
     * Replaces any earlier timer reference; 60000 ms in total with 1000 ms ticks gives 60 steps
     * driven on codeTextView.
     */
    public static void startCountDown(RegisterActivity activity) {
        activity.countDownTimer = new CodeCountDownTimer(activity.codeTextView, 60000, 1000);
        activity.countDownTimer.start();
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    public static void onRegisterSuccess(RegisterActivity activity, LoginInfo loginInfo) {
        // Stores the token first, then finishes any LoginActivityNew on the stack and opens
        // MainActivity.
        UserPrefs.InstanceHolder.instance.setToken(loginInfo.token);

        ActivityStack.getInstance().finishActivity(LoginActivityNew.class);
        activity.startActivity2(MainActivity.class);
    }

    /**
     * Reuses the launching intent, adds the phone under "phone", shows a success toast and
     * finishes with result code 1002.
     */
    public static void finishWithResult(RegisterActivity activity) {
        Intent intent = activity.getIntent();
        Bundle bundle = new Bundle();
        bundle.putString("phone", activity.phone);
        intent.putExtras(bundle);
        activity.setResult(1002, intent);
        AppUtils.showToast("注册成功");
        activity.finish();
    }
}
