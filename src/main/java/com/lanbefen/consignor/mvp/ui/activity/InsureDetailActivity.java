/*
 * Shows the insurance details of one waybill. initViews first looks up the five text views, then
 * sends an insurance query keyed by the waybill number, with InsureQueryCallback as the receiver.
 * getInsureType exposes this screen's lifecycle transformer, so the follow-up request made outside
 * the activity is bound to this screen as well.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.InsureModel;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import java.util.HashMap;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.ui.listener.InsureQueryCallback;
import io.reactivex.ObservableTransformer;

/**
 * 投保详情：按运单（extra "orderInfo"）查询投保信息，InsureQueryCallback 再请求投保情况，
 * InsureDetailFillCallback 把保额、保费、起止日期和投保人填进界面
 */
public class InsureDetailActivity extends BaseActivity {

    public InsureModel insureModel;
    public OrderInfo orderInfo;

    public TextView mInsureAmountTextView;
    public TextView mInsurePriceTextView;
    public TextView mStartDateTextView;
    public TextView mEndDateTextView;
    public TextView mInsureNameTextView;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_insure_detail;
    }

    @Override
    public String getSubtitle() {
        return "投保详情";
    }

    @Override
    public void initViews() {
        // The views are found before the request starts, so they exist whenever a callback fills
        // them.
        mInsureAmountTextView = findViewById(R.id.activity_insure_detail_amountTextView);
        mInsurePriceTextView = findViewById(R.id.activity_insure_detail_priceTextView);
        mStartDateTextView = findViewById(R.id.activity_insure_detail_startDateTextView);
        mEndDateTextView = findViewById(R.id.activity_insure_detail_endDateTextView);
        mInsureNameTextView = findViewById(R.id.activity_insure_detail_nameTextView);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderInfo = bundle.getParcelable("orderInfo");
        }
        insureModel = new InsureModel();
        HashMap<String, String> params = new HashMap<>();
        // Without an order extra the query still goes out, with an empty billno.
        params.put("billno", orderInfo == null ? "" : orderInfo.billno);
        insureModel.insureQueryModel(this, true, params, bindLifecycle(), new InsureQueryCallback(this));
    }

    /**
     * The transformer the follow-up insurance request is bound with (this screen's lifecycle).
     */
    public <T> ObservableTransformer<T, T> getInsureType() {
        // The type parameter lets a caller bind an observable of any element type.
        return bindLifecycle();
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
