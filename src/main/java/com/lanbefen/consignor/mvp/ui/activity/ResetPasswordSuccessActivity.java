/*
 * Success page after a password reset whose only job is sending the user back to login; no views
 * are set up, so the layout alone provides the content. Both the toolbar's right-hand action and
 * the binding's re-login button clear every activity in ActivityStack and then start
 * LoginActivityNew.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.prefs.ActivityStack;

public class ResetPasswordSuccessActivity extends BaseActivity {
    @Override
    public void initViews() {

    }

    @Override
    public String getSubtitle() {
        return "密码找回";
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
     * 获取布局id
     */
    @Override
    public int getLayoutId2() {
        return R.layout.activity_reset_password_success;
    }


    @Override
    public void onRightClick() {
        ActivityStack.getInstance().finishAll();
        startActivity2(LoginActivityNew.class);
    }
}
