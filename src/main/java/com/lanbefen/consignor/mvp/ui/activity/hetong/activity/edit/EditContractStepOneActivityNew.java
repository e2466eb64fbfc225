/*
 * Reuses the step-one contract screen for editing an existing `ContractInfo`. It locks the
 * contract number, supplier distribution and litigation clause fields, then fills them from the
 * contract. It turns code fields (`methodtype`, `paytype`, `contracttype`) into display text and
 * attaches the matching contract-type subview bound to the contract. Submitting continues to the
 * edit version of step two.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.activity.edit;

import android.text.TextUtils;
import android.view.View;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;
import com.lanbefen.consignor.mvp.ui.activity.hetong.activity.ContractAddStepOneActivityNew;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.view.CashDeliveryView;

import com.lanbefen.consignor.mvp.ui.activity.hetong.other.model.AccountingContractModel;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.model.AdvanceContractModel;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.model.CashContractModel;
import lib.consignor.app.mvp.ui.activity.contract.other.ContractTypeView;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.model.DianjiaContractModel;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.model.FuturesContractModel;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.model.NoCashContractModel;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.view.AccountingContractView;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.view.AdvanceContractView;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.view.DianjiaContractView;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.view.FuturesContractView;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.view.NoCashContractView;

public class EditContractStepOneActivityNew extends ContractAddStepOneActivityNew {

    @Override
    public void navigateToNextStep(ContractInfo info) {
        // Passes the filled contract to the edit step two instead of the add flow.
        startActivityWithContract(info, EditContractStepTwoActivity.class);
    }

    @Override
    public void initView() {
        if (toolbarHelper.titleView != null) {
            toolbarHelper.titleView.setText("编辑合同");
        }

        // 禁止输入和禁止选择
        mLitigationClauseEditText.getEditText().setEnabled(false);
        mSupplierDistributionEditText.getEditText().setEnabled(false);
        mContractNumberInputItemView.setItemEnable(false);
        //初始化配送方式 和 合同条款
        mSupplierDistributionEditText.setContentText(contractInfo.placemethod);
        mLitigationClauseEditText.setContentText(contractInfo.complain);
        mContractNumberInputItemView.setContent(contractInfo.contractno);
    }

    @Override
    public void setDefaultValues() {
        /**
         * 配送方式
         */
        if (!TextUtils.isEmpty(contractInfo.methodtype)) {
            mSupplierDistributionLinearLayout.setVisibility(View.VISIBLE);
            mDemanderPickLinearLayout.setVisibility(View.GONE);
            if (contractInfo.methodtype.equals("1")) {
                this.mDeliveryPlaceClickItemView.setContent("1、产品由需方自提");
                // 需方自提
            } else if (contractInfo.methodtype.equals("2")) {
                // 甲方代办运输，运费由乙方承担，货物风险自甲方交付第一承运人起由乙方承担
                this.mDeliveryPlaceClickItemView.setContent("2、甲方代办运输，运费由乙方承担，货物风险自甲方交付第一承运人起由乙方承担");
                //代办运输
            } else if (contractInfo.methodtype.equals("3")) {
                //产品由甲方送货，运费由甲方承担
                mDeliveryPlaceClickItemView.setContent("3、产品由甲方送货，运费由甲方承担");
            } else if (contractInfo.methodtype.equals("4")) {
                mDeliveryPlaceClickItemView.setContent("4、转货权");
                //转货权
            } else if (contractInfo.methodtype.equals("5")) {
                // 甲方上游直发,产品由甲方上游直发配送给乙方，具体送货时间以甲方上游送货时间为准，如与本合同约定送货时间不一致，不视为甲方逾期交货，甲方无需承担违约责任。
                mDeliveryPlaceClickItemView.setContent("5、由甲方上游直发配送给乙方，具体送货时间以甲方上游送货时间为准，如与本合同约定送货时间不一致，不视为甲方逾期交货，甲方无需承担违约责任。");
            }
        }
        /**
         * 结算方式
         */
        if (!TextUtils.isEmpty(contractInfo.paytype)) {
            // The mapping is: "1" gives cash, "3" gives bank acceptance draft, and any other
            // non-empty code gives bank remittance. For example, "2" shows bank remittance. An
            // empty code leaves the item untouched.
            if ("1".equals(contractInfo.paytype)) {
                civ_jiesuan_type.setContent("现金");
            } else if ("3".equals(contractInfo.paytype)) {
                civ_jiesuan_type.setContent("银行承兑汇票");
            } else {
                civ_jiesuan_type.setContent("银行汇款");
            }
        }

        this.mSupplierDistributionClickItemView.setContent(contractInfo.methoddate);

        mPackageStandardsClickItemView.setContent(contractInfo.packagetype);
        mContractStandardTypeClickItemView.setContent(contractInfo.qualitystandard);

        //编辑合同隐藏合同编号填写按钮
        tv_search_bianhao.setVisibility(View.GONE);

        ContractTypeView contractTypeView = null;
        // Requires `contracttype` to be non-null, because `equals` is called on it. The codes map
        // as follows: "first" advance, "second" cash, "third" no cash, "four" futures, "five"
        // accounting, "seven" dianjia. An unmatched code such as "six" leaves both the type text
        // and the subview unset.
        if (contractInfo.contracttype.equals("first")) {
            // 合同类型-预售合同
            this.mContractTypeClickItemView.setContent(getResources().getString(R.string.string_contract_type_advance));
            contractTypeView = new AdvanceContractView(this, new AdvanceContractModel());
        } else if (contractInfo.contracttype.equals("second")) {
            // 合同类型-现货合同
            this.mContractTypeClickItemView.setContent(getResources().getString(R.string.string_contract_type_cash));
            contractTypeView = new CashDeliveryView(this, new CashContractModel());
        } else if (contractInfo.contracttype.equals("third")) {
            this.mContractTypeClickItemView.setContent(getResources().getString(R.string.string_contract_type_no_cash));
            contractTypeView = new NoCashContractView(this, new NoCashContractModel());
        } else if (contractInfo.contracttype.equals("four")) {
            this.mContractTypeClickItemView.setContent(getResources().getString(R.string.string_contract_type_futures));
            contractTypeView = new FuturesContractView(this, new FuturesContractModel());
        } else if (contractInfo.contracttype.equals("five")) {
            this.mContractTypeClickItemView.setContent(getResources().getString(R.string.string_contract_type_accounting));
            contractTypeView = new AccountingContractView(this, new AccountingContractModel());
        } else if (contractInfo.contracttype.equals("seven")) {
            this.mContractTypeClickItemView.setContent(getResources().getString(R.string.string_contract_type_dianjia));
            contractTypeView = new DianjiaContractView(this, new DianjiaContractModel());
        }
        if (contractTypeView != null) {
            // Attaches the view before binding data, so `bindData` fills a view that is already on
            // the screen.
            setContractTypeView(contractTypeView);
            contractTypeView.bindData(contractInfo);
        }
    }
}
