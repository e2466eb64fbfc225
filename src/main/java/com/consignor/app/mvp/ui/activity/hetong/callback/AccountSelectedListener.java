/*
 * Confirm handler of the bank-account SelectDialog in ContractAddStepTwoActivity: it shows the
 * chosen account's select text, fills the bank input and keeps the account number on the activity.
 */
package com.consignor.app.mvp.ui.activity.hetong.callback;

import com.lanbefen.consignor.mvp.model.hetong.BankAccountInfo;
import com.lanbefen.consignor.mvp.ui.activity.hetong.activity.ContractAddStepTwoActivity;

import app.ui.dialog.SelectDialog;

/**
 * 账号选中：显示「账号|开户行」，开户行填入输入框，记下账号供下一步写入合同。
 */
public class AccountSelectedListener implements SelectDialog.OnConfirmListener {
    public final ContractAddStepTwoActivity activity;

    public AccountSelectedListener(ContractAddStepTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object object, int position) {
        // The cast assumes the dialog holds BankAccountInfo items; any other type throws
        // ClassCastException.
        BankAccountInfo info = (BankAccountInfo) object;
        activity.mAccountClickItemView.setContent(info.getSelectItemText());
        activity.mBankNameInputItemView.setContent(info.bankaddress);
        activity.originalBankNumber = info.banknumber;
    }
}
