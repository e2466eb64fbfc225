/*
 * Payment request list screen that supplies its content as a fragment. createFragment builds an
 * OrderListFragment3 over an OrderListModel4 and presets it with the dispatch number from the
 * launching intent as its search key.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import app.order.query.OrderListModel4;
import app.order.ui.OrderListFragment3;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import com.lanbefen.consignor.base.BaseActivity;

public class PaymentListActivity extends BaseActivity {

    @Override
    public int getLayoutId2() {
        // Returns 0 where the other screens here return a layout id.
        return 0;
    }

    @Override
    public void initViews() {

    }

    @Override
    public String getSubtitle() {
        return "付款申请";
    }

    @Override
    public EmptyViewProvider createFragment() {

        String dispatchNo;
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // With no extras or an empty bundle, the search key falls back to an empty string. A
        // bundle without "dispatchNo" makes getString return null instead.
        if (bundle != null && !bundle.isEmpty()) {
            dispatchNo = bundle.getString("dispatchNo");
        } else {
            dispatchNo = "";
        }
        OrderListFragment3 fragment = OrderListFragment3.newInstance(new OrderListModel4());
        fragment.enabled = false;
        fragment.searchKey = dispatchNo;
        return fragment;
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
