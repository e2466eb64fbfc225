/*
 * Shows the freight breakdown of one OrderInfo: freight price, insurance price, a selling price
 * computed by OrderPriceFacade, and grants, each in its own text view. Freight and insurance
 * values that are null or empty display as "0". Only the positive action is visible, and it
 * dismisses the dialog. The back button also closes the dialog, but taps outside do not.
 */
package app.order.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import app.storage.AppUtils;
import app.resource.BaseDialog;
import app.resource.ListHelper;
import app.main.feature.order.price.OrderPriceFacade;

/**
 * 运费详情
 */

public class PaymentDetailDialog extends BaseDialog {

    public TextView positiveTextView;
    public TextView negativeTextView;

    public TextView amountTextView;
    public TextView insurePriceTextView;
    public TextView messageServicePriceTextView;
    public TextView grantsTextView;

    /**
     * Must be non-null by the time the dialog is created, because onCreate reads its fields
     * directly.
     */
    public OrderInfo orderInfo;


    public PaymentDetailDialog(Context context, OrderInfo orderInfo) {
        super(context, R.style.style_select_dialog);
        this.orderInfo = orderInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_payment_detail);
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        positiveTextView = findViewById(R.id.layout_operate_tip_dialog_positiveTextView);
        negativeTextView = findViewById(R.id.layout_operate_tip_dialog_negativeTextView);
        amountTextView = findViewById(R.id.dialog_payment_detail_amountTextView);
        insurePriceTextView = findViewById(R.id.dialog_payment_detail_insurePriceTextView);
        messageServicePriceTextView = findViewById(R.id.dialog_payment_detail_messageServicePriceTextView);
        grantsTextView = findViewById(R.id.dialog_payment_detail_grantsTextView);

        positiveTextView.setText("");
        // The negative view is removed with GONE, so the dialog shows a single button.
        negativeTextView.setVisibility(View.GONE);

        // TextUtils.isEmpty is true for both null and zero-length strings, so either case shows
        // "0" instead of nothing.
        amountTextView.setText(TextUtils.isEmpty(orderInfo.freightprice) ? "0" : orderInfo.freightprice);
        insurePriceTextView.setText(ListHelper
                .newBuilder("")
                .append(TextUtils.isEmpty(orderInfo.insureprice) ? "0" : orderInfo.insureprice)
                .append("")
                .toString());
        // calculateSellingPrice receives the order together with its grants and otherpirce fields.
        // Its result is turned into a string and then passed through AppUtils.formatMoney before
        // display.
        String totalMS = "" + OrderPriceFacade.InstanceHolder.instance.calculateSellingPrice(orderInfo, orderInfo.grants, orderInfo.otherpirce);
        totalMS = AppUtils.formatMoney(totalMS);
        ListHelper.appendToText(ListHelper.newBuilder(""), TextUtils.isEmpty(totalMS) ? "" : totalMS, "", messageServicePriceTextView);
        ListHelper.appendToText(ListHelper.newBuilder(""), TextUtils.isEmpty(orderInfo.grants) ? "" : orderInfo.grants, "", grantsTextView);

        positiveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the dialog is the only effect; nothing is saved or reported back.
                dismiss();
            }
        });
    }
}
