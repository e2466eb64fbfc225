/*
 * Second screen of the contract wizard: the user picks a seal unit and an account, and sees
 * today's date as the signing time. setDefaultValues reads company_a and banknumber from the
 * incoming contract. It then loads the seal-unit list to preselect the matching row, and requests
 * the Party A company list through an observer that is given this activity. Picking a seal unit in
 * showSealUnitDialog clears the chosen account when the unit's contract differs from the previous
 * one. The pick also fills legal person and address from the matching entry in companyInfoList.
 * navigateToStepThree passes the contract on to step three.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.activity;

import android.text.TextUtils;

import butterknife.BindView;

import com.consignor.app.mvp.ui.activity.hetong.callback.AccountSelectedListener;
import com.consignor.app.mvp.ui.activity.hetong.callback.CompanyFirstPartyListObserver;
import com.fenrario.common.CommonResponse;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import com.lanbefen.consignor.mvp.model.hetong.CompanyInfo;
import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;
import com.lanbefen.consignor.mvp.model.hetong.SealUnitInfo;


import com.xuexiang.xui.widget.picker.widget.TimePickerView;

import app.ui.dialog.SelectDialog;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import java.util.HashMap;
import java.util.List;
import app.storage.AppUtils;

/**
 * The second step contract establishment Activity
 */
public class ContractAddStepTwoActivity extends BaseContractAddActivity {


	@BindView(R.id.activity_contract_add_step_two_accountClickItemView)
	public ClickItemView mAccountClickItemView;

	@BindView(R.id.activity_contract_add_step_two_bankNameInputItemView)
	public InputItemView mBankNameInputItemView;

	@BindView(R.id.activity_contract_add_step_two_sealUnitClickItemView)
	public ClickItemView mSealUnitClickItemView;

	@BindView(R.id.activity_contract_add_step_two_addressInputItemView)
	public InputItemView mSigningAddressInputItemView;

	@BindView(R.id.activity_contract_add_step_two_signingTimeClickItemView)
	public ClickItemView mSigningTimeClickItemView;


	public TimePickerView signingTimePicker;

	/**
	 * Read by the seal-unit confirm handler to find Party A's legal person and address by company
	 * name. When it is null or empty, a blank CompanyInfo is used instead.
	 */
	public List<CompanyInfo> companyInfoList;

	public SelectDialog sealUnitDialog;      // Select the seal unit body and show the dialog box
	public List<SealUnitInfo> sealUnitList;

	public SelectDialog accountDialog;        // Select the account body to display the dialog box
	/**
	 * Contract name of the current seal unit. It starts as company_a and is compared with each
	 * newly picked unit to decide whether the account must be cleared.
	 */
	public String selectedContract;

	/**
	 * Set to true after a pick whose contract differed from the previous one, and to false after a
	 * matching pick. It is left unchanged when there was no previous contract.
	 */
	public boolean  accountChanged;
	/**
	 * Bank number of the chosen account: the one received from step one until an account is
	 * picked (AccountSelectedListener); the next button writes it to contractInfo.banknumber.
	 */
	public String   originalBankNumber;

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
		return R.layout.activity_contract_add_step_two;
	}

	@Override
	public void initView() {
		// The signing date defaults to the current day in yyyy-MM-dd form.
		String signingTimeFormat = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
		mSigningTimeClickItemView.setContent(signingTimeFormat);
	}

	@Override
	public void initListener() {

	}

	@Override
	public void setDefaultValues() {
		ContractInfo info = this.contractInfo;

		// Starting from company_a means the first seal-unit pick clears the account only if the
		// unit belongs to a different company.
		selectedContract = info.company_a;
		originalBankNumber = info.banknumber;

		// Passing false only preselects the matching unit's label and does not open the dialog.
		loadSealUnits(false);

		contractModel.companyFirstPartyListModel(this, true, bindLifecycle(), new CompanyFirstPartyListObserver(this));
	}


	/**
	 * Display the account dialog box
	 */
	public static void showAccountDialog(final ContractAddStepTwoActivity pActivity, List accounts) {


		// Each call builds a new dialog that replaces any earlier one. AccountSelectedListener
		// receives the activity so it can act on the pick.
		pActivity.accountDialog = new SelectDialog<>(pActivity);
		pActivity.accountDialog.title = "账号";
		pActivity.accountDialog.items.clear();
		pActivity.accountDialog.items.addAll(accounts);
		pActivity.accountDialog.confirmListener = new AccountSelectedListener(pActivity);
		pActivity.accountDialog.show();
	}

	/**
	 * Jump to step 3
	 */
	public void navigateToStepThree(ContractInfo info) {
		startActivityWithContract(info, ContractAddStepThreeActivity.class);
	}


	public final void showSealUnitDialog(List<SealUnitInfo> pSealUnitList) {

		// Each call builds a new dialog that replaces any earlier one.
		sealUnitDialog = new SelectDialog<>(this);
		sealUnitDialog.title = "盖章单位";
		sealUnitDialog.items.clear();
		sealUnitDialog.items.addAll(pSealUnitList);
		sealUnitDialog.confirmListener = new SelectDialog.OnConfirmListener() {
			@Override
			public void onConfirm(Object object, int position) {
				// The cast holds because only the SealUnitInfo list passed in fills the items.
				SealUnitInfo sealUnitInfo = (SealUnitInfo) object;
				mSealUnitClickItemView.setContent(sealUnitInfo.getSelectItemText());
				// The row shows the unit's display text, while contractInfo.seal stores its value
				// text.
				contractInfo.seal = sealUnitInfo.getSelectItemTextValue();

				// Example: with selectedContract "X", picking a unit with contract "Y" sets
				// accountChanged, blanks the account and bank rows, and empties banknumber and
				// bankopen. Picking another "X" unit keeps them. With no previous contract,
				// nothing is cleared.
				if (!TextUtils.isEmpty(selectedContract)) {
					if (selectedContract.equals(sealUnitInfo.contract)) {
						accountChanged = false;
					} else {
						accountChanged = true;
						mAccountClickItemView.setContent("");
						mBankNameInputItemView.setContent("");
						contractInfo.banknumber = "";
						contractInfo.bankopen = "";
					}
				}

				// Updated after the comparison, so the next pick is compared against this one.
				selectedContract = sealUnitInfo.contract;
				CompanyInfo companyInfo = null;
				final List<CompanyInfo> companyInfoList = ContractAddStepTwoActivity.this.companyInfoList;
				if (companyInfoList != null && companyInfoList.size() > 0) {
					for (int i = 0, len = companyInfoList.size(); i < len; i++) {
						CompanyInfo item = companyInfoList.get(i);

						// Entries with an empty name are skipped, and an empty new contract skips
						// every entry, leaving companyInfo null.
						if (TextUtils.isEmpty(selectedContract) || TextUtils.isEmpty(item.name)) {
							continue;
						}

						if (selectedContract.equals(item.name)) {
							companyInfo = item;
							break;
						}
					}
				}

				// With no match, a blank CompanyInfo is used, so legalperson_a and address_a are
				// overwritten with its values rather than kept from before.
				if (companyInfo == null) {
					companyInfo = new CompanyInfo();
				}

				contractInfo.legalperson_a = companyInfo.legalperson;
				contractInfo.address_a = companyInfo.address;
			}
		};
		sealUnitDialog.show();
	}

	/**
	 * Requests every seal unit with an empty parameter map. When pShowDialog is true, it also
	 * opens the picker with the result.
	 */
	public final void loadSealUnits(final boolean pShowDialog) {
		HashMap<String, String> parameters = new HashMap<>();
		contractModel.sealUnitListModel(this, parameters, true, bindLifecycle(), new ResultCallback() {
			@Override
			public void onSuccess(Object object) {
				CommonResponse response = (CommonResponse) object;
				// Any other code only shows the server message. A null or empty data list changes
				// nothing and leaves sealUnitList as it was.
				if (response.getCode() == 20000) {
					List<SealUnitInfo> datas = (List<SealUnitInfo>) response.getData();
					if (datas != null && datas.size() > 0) {
						sealUnitList = datas;

						// Set the default data
						if (sealUnitList.size() > 0) {
							for (SealUnitInfo sealUnitInfo : sealUnitList) {
								// company_a is checked first, so an empty company_a preselects
								// nothing. The preselected label is built as deptName|contract.
								if (!TextUtils.isEmpty(contractInfo.company_a)
										&& sealUnitInfo.contract.equals(contractInfo.company_a)) {
									mSealUnitClickItemView.setContent(sealUnitInfo.deptName+"|"+sealUnitInfo.contract);
									break;
								}
							}
						}

						if (pShowDialog) {
							showSealUnitDialog(datas);
						}
					}
				} else {
					AppUtils.showToast(response.getMsg());
				}
			}

			@Override
			public void onError(ApiError.ApiException errorEntity) {
				// A failed request only shows the error message, and sealUnitList keeps its
				// previous value.
				AppUtils.showToast(errorEntity.message);
			}
		});
	}
	
}
