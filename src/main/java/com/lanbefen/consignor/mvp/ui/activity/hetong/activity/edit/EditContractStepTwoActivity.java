/*
 * Reuses the step-two form for editing. It pre-fills the seal unit, account, bank name, signing
 * address and signing date from the loaded contract, and submitting continues to the edit version
 * of step three.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.activity.edit;

import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;
import com.lanbefen.consignor.mvp.ui.activity.hetong.activity.ContractAddStepTwoActivity;

import app.storage.AppUtils;

public class EditContractStepTwoActivity extends ContractAddStepTwoActivity {

    @Override
    public void navigateToStepThree(ContractInfo info) {
        startActivityWithContract(info, EditContractStepThreeActivity.class);
    }


    @Override
    public void initView() {
        if (toolbarHelper.titleView != null) {
            toolbarHelper.titleView.setText("编辑合同");
        }
        mSealUnitClickItemView.setContent(contractInfo.company_a);
        // Shows the account as the bank number and the opening bank joined by "|". A null field is
        // shown as the text "null", because Java string concatenation does that.
        mAccountClickItemView.setContent(contractInfo.banknumber + "|" + contractInfo.bankopen);
        mBankNameInputItemView.setContent(contractInfo.bankopen);
        mSigningAddressInputItemView.setContent(contractInfo.signedat);
        // Cuts the stored full timestamp down to the date-only pattern the picker item shows.
        String formattedDate = AppUtils.convertDateFormat(contractInfo.signedate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        mSigningTimeClickItemView.setContent(formattedDate);
    }
}
