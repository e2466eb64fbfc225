/*
 * Shows the outcome of an order adjustment: a title built from the adjustment type, the waybill
 * number and the new value, plus a back button that closes the screen. initViews fills the texts
 * once from the intent extras. When there are no extras, only the back button is wired and the
 * layout keeps its own texts.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

/**
 * Result screen opened by the order-adjust strategies after a successful change. Reads the extras
 * they send: "orderInfo" (the order), "type" (which adjustment) and "value" (the new value).
 */
public class AdjustSuccessActivity extends BaseActivity {

    @Override
    public int getLayoutId2() {
        return R.layout.activity_adjust_success;
    }

    @Override
    public String getSubtitle() {
        return "调整成功";
    }

    @Override
    public void initViews() {
        TextView titleTextView = findViewById(R.id.activity_adjust_success_titleTextView);
        TextView orderTextView = findViewById(R.id.activity_adjust_success_orderTextView);
        TextView valueTextView = findViewById(R.id.activity_adjust_success_valueTextView);
        // Wired before the extras check, so the back button works even when no bundle is passed.
        findViewById(R.id.activity_adjust_success_backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        // getInt gives 0 for a missing "type", which falls to the default; for example type 6
        // shows "调整重量成功" and 0 shows "调整成功".
        titleTextView.setText(typeLabel(bundle.getInt("type")) + "成功");
        OrderInfo orderInfo = bundle.getParcelable("orderInfo");
        // A missing order or a missing waybill number leaves the layout's own text in place.
        if (orderInfo != null && orderInfo.billno != null) {
            orderTextView.setText("运单号：" + orderInfo.billno);
        }
        String value = bundle.getString("value");
        if (value != null) {
            valueTextView.setText("调整后：" + value);
        }
    }

    /** The adjustment named by the "type" extra the strategies send. */
    public static String typeLabel(int type) {
        // Types not listed, such as 10 or 12, get the generic label "调整".
        switch (type) {
            case 5:
                return "调整价格";
            case 6:
                return "调整重量";
            case 7:
                return "调整数量";
            case 8:
                return "确认装车";
            case 9:
                return "确认收货";
            case 11:
                return "路耗调整";
            case 13:
                return "调整卸车最早时间";
            default:
                return "调整";
        }
    }

    /**
     * No fragment, presenter or view is supplied, so the screen runs without the base class's MVP
     * wiring.
     */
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
