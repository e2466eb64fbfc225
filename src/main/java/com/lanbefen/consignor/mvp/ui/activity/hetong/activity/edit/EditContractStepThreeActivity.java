/*
 * Reuses the step-three parties screen for editing. After the base setup it retitles the toolbar
 * and pre-fills party A's representative, phone and fax and all party B fields from the loaded
 * contract. Submitting continues to the edit version of step four.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.activity.edit;

import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;
import com.lanbefen.consignor.mvp.ui.activity.hetong.activity.ContractAddStepThreeActivity;

public class EditContractStepThreeActivity extends ContractAddStepThreeActivity {

    @Override
    public void navigateToStepFour(ContractInfo info) {
        // Sends the contract to the edit product step so the existing products are shown.
        startActivityWithContract(info, EditContractStepFourActivity.class);
    }

    @Override
    public void initView() {
        // The base setup runs first; the values set below then replace whatever the base put into
        // these fields.
        super.initView();
        if (toolbarHelper.titleView != null) {
            toolbarHelper.titleView.setText("编辑合同");
        }
        mAuthorizedRepresentativeFirstPartyInputItemView.setContent(contractInfo.representative_a);
        mPhoneFirstPartyInputItemView.setContent(contractInfo.tel_a);
        mFaxFirstPartyInputItemView.setContent(contractInfo.fax_a);
        mCompanyNamePartyBInputItemView.setContent(contractInfo.company_b); //乙方
        mCompanyAddressPartyBInputItemView.setContent(contractInfo.address_); //乙方
        mLegalPersonPartyBInputItemView.setContent(contractInfo.legalperson_b);
        mAuthorizedRepresentativePartyBInputItemView.setContent(contractInfo.representative_b);
        mPhonePartyBInputItemView.setContent(contractInfo.tel_b);
        mFaxPartyBInputItemView.setContent(contractInfo.fax_b);
    }
}
