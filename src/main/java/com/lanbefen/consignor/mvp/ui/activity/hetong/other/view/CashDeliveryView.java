/*
 * Builds the cash-on-delivery contract section. It inflates a layout and keeps its three
 * settlement text areas read-only until their edit labels are tapped, then fills a ContractInfo
 * from whatever those areas hold. The presenter generates the delivery settlement text from five
 * public string fields, while the other two areas start with fixed wording. The host calls
 * getContractView to display the inflated tree, setContractInfo to load saved text and
 * fillContractInfo to collect it.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.other.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import lib.consignor.app.mvp.ui.activity.contract.other.ContractPresenter;
import lib.consignor.app.mvp.ui.activity.contract.other.ContractTypeView;
import lib.consignor.app.mvp.ui.activity.contract.other.view.AmountInputListener;
import lib.consignor.app.mvp.ui.activity.contract.other.view.DeliverySettlementEditClickListener;
import lib.consignor.app.mvp.ui.activity.contract.other.view.FuKuanSettlementEditClickListener;
import lib.consignor.app.mvp.ui.activity.contract.other.view.PercentageInputListener;
import lib.consignor.app.mvp.ui.activity.contract.other.view.SettlementDateClickListener;
import lib.consignor.app.mvp.ui.activity.contract.other.view.TypeClickListener;
import lib.consignor.app.mvp.ui.activity.contract.other.view.YuFuSettlementEditClickListener;
import app.storage.AppUtils;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

/**
 * Although this extends LinearLayout, the constructor never adds the inflated layout as a child,
 * so the usable view tree is contractView, which getContractView returns.
 */
public class CashDeliveryView extends LinearLayout implements ContractTypeView {


    public LinearLayout depositMethodLayout;

    public ClickItemView deliverySettlementDateItem;

    public InputItemView percentageItem;

    public InputItemView amountItem;

    public MultiLineEditText deliverySettlementText;

    public TextView deliverySettlementEditLabel;


    public LinearLayout fuKuanSettlementLayout;

    public ClickItemView typeItem;

    public MultiLineEditText fuKuanSettlementText;

    public TextView fuKuanSettlementEditLabel;


    public LinearLayout yuFuLayout;

    public MultiLineEditText yuFuSettlementText;

    public TextView yuFuSettlementEditLabel;


    public ContractPresenter presenter;

    //发货结算编辑
    public boolean deliverySettlementEditing = false;
    //付款方式编辑
    public boolean fuKuanSettlementEditing = false;
    //预付款编辑
    public boolean yuFuSettlementEditing = false;


    /**
     * Inputs to presenter.buildDeliverySettlement, in argument order date, percentage, amount,
     * type and days. They stay empty until changed and are public so code holding this view, such
     * as the listeners created in the constructor, can reach them.
     */
    public String settlementDate = "";
    public String settlementPercentage = "";
    public String settlementAmount = "";
    public String settlementType = "";
    public String settlementDays = "";


    public OnTimeSelectListener listener;

    public TimePickerView datePickerDialog;

    public View contractView;

    public CashDeliveryView(Context context, ContractPresenter presenter) {
        super(context);
        this.presenter = presenter;

        // Inflating with a null parent leaves the tree unattached, and layout params from the root
        // XML element are not applied.
        contractView = LayoutInflater.from(getContext()).inflate(R.layout.layout_cash_delivery_view, null);

        depositMethodLayout = contractView.findViewById(R.id.layout_cash_delivery_view_depositMethodLinearLayout);
        deliverySettlementDateItem = contractView.findViewById(R.id.layout_cash_delivery_view_deliverySettlementDateClickItemView);
        percentageItem = contractView.findViewById(R.id.layout_cash_delivery_view_percentageInputItemView);
        amountItem = contractView.findViewById(R.id.layout_cash_delivery_view_amountInputItemView);
        deliverySettlementText = contractView.findViewById(R.id.layout_cash_delivery_view_deliverySettlementEditText);
        deliverySettlementEditLabel = contractView.findViewById(R.id.layout_cash_delivery_view_deliverySettlementEditTextView);


        fuKuanSettlementLayout = contractView.findViewById(R.id.ll_fukuan_yueding);
        typeItem = contractView.findViewById(R.id.civ_leixing);
        fuKuanSettlementText = contractView.findViewById(R.id.mlinet_fukuanyueding);
        fuKuanSettlementEditLabel = contractView.findViewById(R.id.tv_fukaun_yueding);


        yuFuLayout = contractView.findViewById(R.id.ll_yufu_body);
        yuFuSettlementText = contractView.findViewById(R.id.mlinet_yufu_text);
        yuFuSettlementEditLabel = contractView.findViewById(R.id.tv_yufu_yueding);


        // All three text areas start read-only, matching the three editing flags starting false;
        // each edit label toggles only its own area.
        fuKuanSettlementText.getEditText().setEnabled(false);
        yuFuSettlementText.getEditText().setEnabled(false);
        deliverySettlementText.getEditText().setEnabled(false);

        // Passing a single space for all five values yields the wording with blank gaps.
        // refreshSettlement later passes the real fields, which start as empty strings rather than
        // spaces.
        deliverySettlementText.setContentText(presenter.buildDeliverySettlement(" ", " ", " ", " ", " "));
        // Default payment-type wording, with the number of days left blank.
        typeItem.setContent("货到当天京东授信付清全款，免息授信期限 天。");


        // Fixed deposit clause with a blank date; fillContractInfo stores it into djpayment
        // unchanged unless the user edits it.
        yuFuSettlementText.setContentText("需方应于  年  月   日前电汇合同含税总金额的15%作为保证金，若需方违约,供方有权没收保证金。如遇行情下跌幅度为7%(含)至12%(不含)之间的，需方必须按合同含税总金额的5%于第二天下午14:50之前全额追加保证金支付给供方；若行情下跌幅度达到12%(含)至17%(不  含)之间的，需方必须按合同含税总金额的5%于第二天下午14:50之前再次全额追加保证金支付给供方；若行情下跌幅度超过17%(含)的，继续追加保证金的 标准为每下跌5%则追加合同含税总金额的5%。如需方未及时追加保证金或者拒绝追加保证金，供方有权自需方违约之时起没收需方保证金，解除合同并  保留追究需方违约责任的权利。经双方协商一致，保证金可按比例抵货款。");


        // Each listener receives this view so it can reach the public fields and widgets. A View
        // keeps a single click listener, so if the generated binding also runs on these labels,
        // whichever assignment happens last handles the click.
        typeItem.setOnClickListener(new TypeClickListener(this));


        percentageItem.setOnInputItemListener(new PercentageInputListener(this));


        amountItem.setOnInputItemListener(new AmountInputListener(this));


        deliverySettlementDateItem.setOnClickListener(new SettlementDateClickListener(this));


        deliverySettlementEditLabel.setOnClickListener(new DeliverySettlementEditClickListener(this));


        fuKuanSettlementEditLabel.setOnClickListener(new FuKuanSettlementEditClickListener(this));


        yuFuSettlementEditLabel.setOnClickListener(new YuFuSettlementEditClickListener(this));

    }


    //根据结算参数重新生成发货结算文本
    public static void refreshSettlement(CashDeliveryView view) {

        // Rebuilds the text from the current field values and replaces the whole delivery area,
        // discarding any manual edits made through the edit label.
        String settlement = view.presenter.buildDeliverySettlement(view.settlementDate, view.settlementPercentage, view.settlementAmount, view.settlementType, view.settlementDays);

        view.deliverySettlementText.setContentText(settlement);
    }


    @Override
    public void setContractInfo(ContractInfo contractInfo) {

        // Only the delivery settlement text is restored; the payment-type and deposit areas keep
        // their constructor text.
        deliverySettlementText.setContentText(contractInfo.payway);

    }


    @OnClick(R.id.layout_cash_delivery_view_deliverySettlementEditTextView)
    public void deliverySettlementEdit() {


        // Flipping the flag and applying it to enabled keeps widget and label in step: the first
        // tap enables editing and shows 保存, the second disables it and shows 编辑. Nothing is stored
        // elsewhere, because fillContractInfo reads the text later.
        deliverySettlementEditing = !deliverySettlementEditing;
        deliverySettlementText.getEditText().setEnabled(deliverySettlementEditing);

        if (deliverySettlementEditing) {

            deliverySettlementEditLabel.setText("保存");

            showKeyboard(deliverySettlementText.getEditText());

            // Moves the cursor to the end of the existing text so typing appends; empty text is
            // skipped since the cursor already sits at 0.
            String settlement = deliverySettlementText.getContentText();
            if (!TextUtils.isEmpty(settlement)) {
                deliverySettlementText.getEditText().setSelection(settlement.length());
            }


        } else {

            hideKeyboard();
            deliverySettlementEditLabel.setText("编辑");
        }

    }

    @OnClick(R.id.tv_fukaun_yueding)
    public void fuKuanSettlementEdit() {

        // Same toggle as deliverySettlementEdit, applied to the payment-type area.
        fuKuanSettlementEditing = !fuKuanSettlementEditing;
        fuKuanSettlementText.getEditText().setEnabled(fuKuanSettlementEditing);

        if (fuKuanSettlementEditing) {

            fuKuanSettlementEditLabel.setText("保存");

            showKeyboard(fuKuanSettlementText.getEditText());

            String settlement = fuKuanSettlementText.getContentText();
            if (!TextUtils.isEmpty(settlement)) {
                fuKuanSettlementText.getEditText().setSelection(settlement.length());
            }


        } else {

            hideKeyboard();
            fuKuanSettlementEditLabel.setText("编辑");
        }

    }

    @Override
    public View getContractView() {
        return contractView;
    }

    @OnClick(R.id.tv_yufu_yueding)
    public void yuFuSettlementEdit() {

        // Same toggle again, for the deposit clause area.
        yuFuSettlementEditing = !yuFuSettlementEditing;
        yuFuSettlementText.getEditText().setEnabled(yuFuSettlementEditing);

        if (yuFuSettlementEditing) {

            yuFuSettlementEditLabel.setText("保存");

            showKeyboard(yuFuSettlementText.getEditText());

            String settlement = yuFuSettlementText.getContentText();
            if (!TextUtils.isEmpty(settlement)) {
                yuFuSettlementText.getEditText().setSelection(settlement.length());
            }


        } else {

            hideKeyboard();
            yuFuSettlementEditLabel.setText("编辑");
        }

    }


    public final void hideKeyboard() {

        try {
            // The cast assumes an Activity context; any other Context throws ClassCastException,
            // which is caught like any other failure, so the keyboard simply stays open.
            AppUtils.hideKeyboard((Activity) getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void showKeyboard(View view) {

        try {
            // Failures are printed and swallowed, so the toggle still goes on to move the cursor.
            AppUtils.showKeyboard(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public ContractInfo fillContractInfo(ContractInfo contractInfo) {

        // Fills the given object in place and returns that same object, overwriting payway,
        // content, paywaychoosecontent, paywaychoose and djpayment with the current values.
        contractInfo.payway = deliverySettlementText.getContentText();
        contractInfo.content = presenter.getContent();


        //2个编辑控件 赋值
        contractInfo.paywaychoosecontent = fuKuanSettlementText.getContentText();
        // Always set to "1" by this view, whatever the payment-type text says.
        contractInfo.paywaychoose = "1";
        contractInfo.djpayment = yuFuSettlementText.getContentText();
        return contractInfo;
    }

}
