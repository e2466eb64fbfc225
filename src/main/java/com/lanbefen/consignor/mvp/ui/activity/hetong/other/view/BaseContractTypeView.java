/*
 * Builds a contract term panel from an inflated layout. The settlement text is regenerated through
 * the presenter each time the date, percentage or amount changes. Those three inputs live in
 * fields that default to a single space, so the sentence always builds, with blanks for missing
 * values. The settlement text stays disabled until the edit label turns editing on.
 * setContractInfo can replace the text with saved payway text, and fillContractInfo reads back
 * whatever the text holds plus the presenter's fixed content.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.other.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;

import app.storage.AppUtils;
import lib.consignor.app.mvp.ui.activity.contract.other.ContractPresenter;
import lib.consignor.app.mvp.ui.activity.contract.other.ContractTypeView;

/**
 * Panel shared by the contract types other than cash (CashDeliveryView): settlement date,
 * percentage and amount rebuild the settlement text through the type's presenter; the text can be
 * edited by hand after "编辑". fillContractInfo writes payway and content.
 */
public class BaseContractTypeView extends LinearLayout implements ContractTypeView {

    /**
     * Supplies both the settlement sentence and the content string; it is fixed at construction.
     */
    public ContractPresenter presenter;
    public View contractView;

    public ClickItemView settlementDateItem;
    public InputItemView percentageItem;
    public InputItemView amountItem;
    public MultiLineEditText settlementText;
    public TextView settlementEditLabel;

    /**
     * A single space, not an empty string, marks an unset value; an input cleared to empty falls
     * back to it.
     */
    public String settlementDate = " ";
    public String percentage = " ";
    public String amount = " ";
    /**
     * Whether the settlement text is enabled for hand editing; the edit label flips it.
     */
    public boolean settlementEditing = false;
    /**
     * Created on the first date tap and reused afterwards.
     */
    public TimePickerView datePicker;

    public BaseContractTypeView(Context context, ContractPresenter presenter) {
        super(context);
        this.presenter = presenter;
        // Inflated with no parent and never added to this LinearLayout; callers place it through
        // getContractView.
        contractView = LayoutInflater.from(getContext()).inflate(R.layout.layout_contract_type_view, null);
        settlementDateItem = contractView.findViewById(R.id.layout_contract_type_view_settlementDateClickItemView);
        percentageItem = contractView.findViewById(R.id.layout_contract_type_view_percentageInputItemView);
        amountItem = contractView.findViewById(R.id.layout_contract_type_view_amountInputItemView);
        settlementText = contractView.findViewById(R.id.layout_contract_type_view_settlementEditText);
        settlementEditLabel = contractView.findViewById(R.id.layout_contract_type_view_settlementEditTextView);

        // Starts disabled, so the text matches the generated sentence until the user turns on
        // editing.
        settlementText.getEditText().setEnabled(false);
        // Fills the text once with all-blank values before any input arrives.
        refreshSettlement();

        percentageItem.setOnInputItemListener(content -> {
            // Clearing the input restores the blank placeholder before the rebuild.
            percentage = TextUtils.isEmpty(content) ? " " : content;
            refreshSettlement();
        });
        amountItem.setOnInputItemListener(content -> {
            amount = TextUtils.isEmpty(content) ? " " : content;
            refreshSettlement();
        });
        settlementDateItem.setOnClickListener(v -> {
            if (datePicker == null) {
                PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
                options.context = getContext();
                options.type = TimePickerType.DEFAULT.mType;
                options.textContentTitle = "结算日期";
                options.timeSelectListener = (date, view) -> {
                    // Stored already formatted as yyyy年MM月dd日 and used verbatim in the sentence
                    // and the item.
                    settlementDate = AppUtils.formatDate(date.getTime(), "yyyy年MM月dd日");
                    settlementDateItem.setContent(settlementDate);
                    refreshSettlement();
                };
                datePicker = new TimePickerView(options);
            }
            datePicker.show();
        });
        settlementEditLabel.setOnClickListener(v -> {
            // Leaving edit mode only disables the field; the typed text stays until the next
            // rebuild.
            settlementEditing = !settlementEditing;
            settlementText.getEditText().setEnabled(settlementEditing);
            settlementEditLabel.setText(settlementEditing ? "保存" : "编辑");
            if (settlementEditing) {
                // The keyboard is raised only when entering edit mode.
                AppUtils.showKeyboard(settlementText.getEditText());
            }
        });
    }

    /** Rebuilding overwrites anything typed into the settlement text by hand. */
    public void refreshSettlement() {
        // Type and days are passed as single spaces, which the presenters shown here do not use.
        settlementText.setContentText(presenter.buildDeliverySettlement(settlementDate, percentage, amount, " ", " "));
    }

    @Override
    public void setContractInfo(ContractInfo contractInfo) {
        // An empty or null payway keeps the generated sentence.
        if (!TextUtils.isEmpty(contractInfo.payway)) {
            settlementText.setContentText(contractInfo.payway);
        }
    }

    @Override
    public View getContractView() {
        return contractView;
    }

    @Override
    public ContractInfo fillContractInfo(ContractInfo contractInfo) {
        // Saves the displayed text as it is, whether generated, loaded or edited by hand.
        contractInfo.payway = settlementText.getContentText();
        // content comes from the presenter in every case, never from the loaded contract.
        contractInfo.content = presenter.getContent();
        return contractInfo;
    }
}
