/*
 * Screen that shows the activity_quotation_detail layout and sets up no views of its own; its
 * clicks are bound in QuotationDetailChangeActivity_ViewBinding.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;

public class QuotationDetailChangeActivity extends BaseActivity {

    @Override
    public int getLayoutId2() {
        return R.layout.activity_quotation_detail;
    }

    @Override
    public void initViews() {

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
