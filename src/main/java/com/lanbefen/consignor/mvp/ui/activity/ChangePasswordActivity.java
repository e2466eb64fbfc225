/*
 * Password change screen that gives the base activity its layout and title and creates the user
 * model in initViews. The three password fields are not looked up in this class.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.UserInfoModel;
import com.xuexiang.xui.widget.edittext.PasswordEditText;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;

/**
 * 修改密码：旧密码、新密码、确认密码，提交由 ChangePasswordActivity_ViewBinding 处理
 */
public class ChangePasswordActivity extends BaseActivity {

    public PasswordEditText oldPasswordEditText;
    public PasswordEditText newPasswordEditText;
    public PasswordEditText confirmPasswordEditText;

    /**
     * Created in initViews, so it is null until that call.
     */
    public UserInfoModel userInfoModel;

    @Override
    public String getSubtitle() {
        return "修改密码";
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initViews() {
        userInfoModel = new UserInfoModel();
    }

    /**
     * Returns a null presenter, view and fragment, so this screen runs without the MVP helpers.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }
}
