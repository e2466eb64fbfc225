/*
 * Third screen of the contract wizard, showing Party A and Party B details in twelve input rows.
 * initView pre-fills Party A's company name, address and legal person from the inherited
 * contractInfo. The paired _ViewBinding class binds the rows, opens the two pickers, copies the
 * rows back into contractInfo on the next tap and then calls navigateToStepFour.
 * navigateToStepFour hands that same contract to startActivityWithContract.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.activity;

import butterknife.BindView;

import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;

import app.ui.dialog.SelectDialog;

/**
 * The third step contract establishment Activity
 */
public class ContractAddStepThreeActivity extends BaseContractAddActivity {
   
    @BindView(R.id.activity_contract_add_step_three_companyNameFirstPartyInputItemView)
    public InputItemView      mCompanyNameFirstPartyInputItemView;
    @BindView(R.id.activity_contract_add_step_three_companyAddressFirstPartyInputItemView)
    public InputItemView      mCompanyAddressFirstPartyInputItemView;
    @BindView(R.id.activity_contract_add_step_three_legalPersonFirstPartyInputItemView)
    public InputItemView      mLegalPersonFirstPartyInputItemView;
    @BindView(R.id.activity_contract_add_step_three_authorizedRepresentativeFirstPartyInputItemView)
    public InputItemView      mAuthorizedRepresentativeFirstPartyInputItemView;
    @BindView(R.id.activity_contract_add_step_three_phoneFirstPartyInputItemView)
    public InputItemView      mPhoneFirstPartyInputItemView;
    @BindView(R.id.activity_contract_add_step_three_faxFirstPartyInputItemView)
    public InputItemView      mFaxFirstPartyInputItemView;

    @BindView(R.id.activity_contract_add_step_three_companyNamePartyBInputItemView)
    public InputItemView      mCompanyNamePartyBInputItemView;
    @BindView(R.id.activity_contract_add_step_three_companyAddressPartyBInputItemView)
    public InputItemView      mCompanyAddressPartyBInputItemView;
    @BindView(R.id.activity_contract_add_step_three_legalPersonPartyBInputItemView)
    public InputItemView      mLegalPersonPartyBInputItemView;
    @BindView(R.id.activity_contract_add_step_three_authorizedRepresentativePartyBInputItemView)
    public InputItemView      mAuthorizedRepresentativePartyBInputItemView;
    @BindView(R.id.activity_contract_add_step_three_phonePartyBInputItemView)
    public InputItemView      mPhonePartyBInputItemView;
    @BindView(R.id.activity_contract_add_step_three_faxPartyBInputItemView)
    public InputItemView      mFaxPartyBInputItemView;

    /**
     * The binding's click handlers check these two fields: while one is null, each tap requests
     * the list again, and once it holds a dialog, taps only call show() on it.
     */
    public SelectDialog authorizedRepresentativeDialog;   // Select the authorized representative dialog box (Party A)
    public SelectDialog companyPartyBDialog;              // Select the dialog box for the company name of Party B

    /**
     * All three factory hooks return null, so this screen supplies no presenter, fragment or view
     * to the base class.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId2() {
        // The binding looks up every id in this layout as required, so the layout must contain
        // each @BindView id declared above.
        return R.layout.activity_contract_add_step_three;
    }

    @Override
    public void setDefaultValues() {

    }

    /**
     * Relies on the views being bound and contractInfo being set before this runs. Only the three
     * Party A rows are filled here. Step two's seal-unit pick writes legalperson_a and address_a,
     * so those two rows reflect that pick, and the other nine rows start as the layout defines
     * them.
     */
    @Override
    public void initView() {
        mCompanyNameFirstPartyInputItemView.setContent(contractInfo.company_a);
        mCompanyAddressFirstPartyInputItemView.setContent(contractInfo.address_a);
        mLegalPersonFirstPartyInputItemView.setContent(contractInfo.legalperson_a);
    }

    @Override
    public void initListener() {

    }

    /**
     * Jump to step 4
     */
    public void navigateToStepFour(ContractInfo info) {
        // Called by the next button only after every required row has passed. It passes on the
        // same ContractInfo instance that the binding filled.
        startActivityWithContract(info, ContractAddStepFourActivity.class);
    }

}
