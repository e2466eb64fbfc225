/*
 * Screen for confirming a withdrawal with an SMS code. initViews reads the order number and amount
 * from the launching intent and creates a UserInfoModel. The confirm button bound in
 * PaymentApplyConfirmActivity_ViewBinding then sends orderNo together with the entered code.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.UserInfoModel;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public class PaymentApplyConfirmActivity extends BaseActivity {

    /**
     * Stays null when the intent has no extras, and is then put into the confirmation request as
     * null.
     */
    public String orderNo;

    public String amount;

    @BindView(R.id.activity_payment_confirm_codeEditText)
    public ClearEditText codeEditText;

    /**
     * Created in initViews; the confirm handler calls it, so initViews must run before any click.
     */
    public UserInfoModel userInfoModel;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_payment_confirm;
    }

    @Override
    public String getSubtitle() {
        return "提现确认";
    }

    @Override
    public void initViews() {

        Bundle bundle = getIntent().getExtras();
        // A missing or empty extras bundle leaves both fields null.
        if (bundle != null && !bundle.isEmpty()) {
            orderNo = bundle.getString("orderNo");
            amount = bundle.getString("amount");
        }

        userInfoModel = new UserInfoModel();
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
}
