/*
 * Hosts a login screen that switches between a password form and a code form inside one container.
 * initViews adds both fragments, hides the code form, and records the password form as both
 * current and shown. From then on, the login-method button handler in the binding class drives
 * switchFragment and the passwordShown, previousForm and shownForm fields. The agreement checkbox
 * gates input: its state is stored in agreementChecked and applied to whichever form is shown.
 * onActivityResult forwards the "phone" extra from the activity started with request code 0 as an
 * EventBus event.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.enty.LoginInfo;
import com.lanbefen.consignor.mvp.ui.fragment.login.CodeFragment;
import com.lanbefen.consignor.mvp.ui.fragment.login.PasswordFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.resource.EmptyViewProvider;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.consignor.contract.LoginView;
import app.contract.SettingsView;
import app.consignor.presenter.AccountPresenter;
import app.goods.form.EventType;
import app.region.EventMessage;
import org.greenrobot.eventbus.EventBus;

public class LoginActivityNew extends BaseActivity implements LoginView {
    @BindView(R.id.activity_login_loginMethodButton)
    public Button loginMethodButton;
    @BindView(R.id.activity_login_switchUrlTextView)
    public TextView switchUrlTextView;
    @BindView(R.id.activity_login_checkBox)
    public CheckBox checkBox;

    public PasswordFragment passwordFragment;
    public CodeFragment codeFragment;
    /**
     * This is the fragment that switchFragment hides next. It must be set before the first switch,
     * and initViews sets it to the password form.
     */
    public Fragment currentFragment;
    public FragmentManager fragmentManager;

    /**
     * shownForm is the form currently on screen and previousForm is the one just
     * left. The click handler copies text from previousForm to shownForm.
     */
    public SettingsView previousForm;
    public SettingsView shownForm;
    /**
     * Starts as true because initViews shows the password form first; the login-method click flips
     * it after each switch.
     */
    public boolean passwordShown = true;
    /**
     * Mirrors the checkbox. It is read when forms are switched, so the newly shown form gets the
     * same enabled state.
     */
    public boolean agreementChecked = false;

    /**
     * Always hides the current fragment. It then adds the target if it is not yet attached, or
     * shows it if it is, and records the target as current.
     */
    public final void switchFragment(Fragment to) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!to.isAdded()) {
            transaction.hide(currentFragment);
            transaction.add(R.id.activity_login_containerFrameLayout, to);
        } else {
            transaction.hide(currentFragment);
            transaction.show(to);
        }
        transaction.commit();
        currentFragment = to;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 0, result code 1 and non-null data is handled; any other
        // result is ignored.
        if (requestCode != 0 || resultCode != 1 || data == null) return;
        Bundle bundle = data.getExtras();
        // A missing or empty extras bundle stops processing here, so no event is posted.
        if (bundle == null || bundle.isEmpty()) return;
        // This is null if the result carries no "phone" extra. It is posted as an
        // EVENT_REFRESH_PHONE event.
        String phone = bundle.getString("phone");
        EventBus eventBus = EventBus.getDefault();
        // The event id is the ordinal of EVENT_REFRESH_PHONE and the third argument is null.
        eventBus.post(new EventMessage(EventType.EVENT_REFRESH_PHONE.ordinal(), phone, null));
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_login_new;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        return new AccountPresenter(this);
    }

    @Override
    public void initViews() {
        passwordFragment = new PasswordFragment();
        codeFragment = new CodeFragment();

        fragmentManager = getSupportFragmentManager();

        // Both forms are added and the code form is then hidden, in that order. Because both are
        // already attached, every later switchFragment call takes the show branch.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.activity_login_containerFrameLayout, passwordFragment);
        transaction.commit();

        transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.activity_login_containerFrameLayout, codeFragment);
        transaction.commit();

        transaction = fragmentManager.beginTransaction();
        transaction.hide(codeFragment);
        transaction.commit();

        currentFragment = passwordFragment;
        shownForm = passwordFragment;
        // Checking the box enables the shown form and unchecking disables it. Until the box first
        // changes, this listener does not touch the forms' enabled state.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            agreementChecked = isChecked;
            if (shownForm != null) shownForm.setEnabled(isChecked);
        });
        // The server-address picker starts hidden.
        switchUrlTextView.setVisibility(View.GONE);
    }
    @Override
    public void showLoginInfo(LoginInfo loginInfo) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public boolean isShowRight() {
        return false;
    }
}
