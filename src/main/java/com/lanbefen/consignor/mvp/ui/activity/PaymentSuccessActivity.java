/*
 * Shows the paid amount after a successful payment. initViews reads the "amount" extra, converts
 * it and writes it to mAmountTextView. The back button bound in PaymentSuccessActivity_ViewBinding
 * opens MainActivity.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import app.storage.AppUtils;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;

public class PaymentSuccessActivity extends BaseActivity {

    @BindView(R.id.activity_payment_success_amountTextView)
    public TextView mAmountTextView;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_payment_success;
    }

    @Override
    public void initViews() {

        Bundle bundle = getIntent().getExtras();
        // Without extras, the amount view keeps the text from its layout.
        if (bundle == null || bundle.isEmpty()) {
            return;
        }

        String amount = bundle.getString("amount");
        // A missing or empty amount also leaves the view untouched.
        if (!TextUtils.isEmpty(amount)) {
            // The amount arrives in cents
            float result = AppUtils.parseFloatOrZero(amount) / 100.0F;
            // Float division followed by string concatenation gives, for example, "5000" → 50.0 →
            // "50.0" and "12345" → 123.45 → "123.45".
            mAmountTextView.setText("" + result);
        }
    }

    @Override
    public String getSubtitle() {
        return "付款成功";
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
