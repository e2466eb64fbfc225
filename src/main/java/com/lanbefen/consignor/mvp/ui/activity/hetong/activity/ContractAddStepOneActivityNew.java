/*
 * Fills in and edits the first page of a contract form, whose state lives in the inherited
 * contractInfo model. The static applyContractInfo copies an existing model into the widgets. When
 * the package or quality text is empty, it writes a default back into the model. It also picks a
 * contract-type sub-view and mounts it in the frame layout through setContractTypeView. For a new
 * contract, setDefaultValues writes the same defaults without reading the model, initView makes
 * the two clause editors read-only and pre-fills them, and initListener keeps isblack in step with
 * the tsb_gaizhang tab switch; navigateToNextStep hands a model on to ContractAddStepTwoActivity.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrario.common.widget.TabSwitchView;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.view.CashDeliveryView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import com.lanbefen.consignor.mvp.ui.activity.hetong.other.model.AccountingContractModel;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.model.AdvanceContractModel;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.model.CashContractModel;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.model.DianjiaContractModel;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.model.FuturesContractModel;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.model.NoCashContractModel;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.view.AccountingContractView;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.view.AdvanceContractView;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.view.DianjiaContractView;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.view.FuturesContractView;
import com.lanbefen.consignor.mvp.ui.activity.hetong.other.view.NoCashContractView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;

import app.ui.dialog.SelectDialog;
import lib.consignor.app.mvp.ui.activity.contract.other.ContractTypeView;

public class ContractAddStepOneActivityNew extends BaseContractAddActivity {
    @BindView(R.id.tv_search_bianhao)
    public TextView tv_search_bianhao;
    @BindView(R.id.civ_jiesuan_type)
    public ClickItemView civ_jiesuan_type;

    public boolean isLitigationClauseEnabled;
    public boolean isSupplierDistributionEnabled;

    @BindView(R.id.activity_contract_add_step_one_demanderPickLinearLayout)
    public LinearLayout mDemanderPickLinearLayout;


    @BindView(R.id.activity_contract_add_step_one_contractNumberInputItemView)
    public InputItemView mContractNumberInputItemView;


    @BindView(R.id.activity_contract_add_step_one_demanderPickInputItemView)
    public InputItemView mDemanderPickInputItemView;
    @BindView(R.id.activity_contract_add_step_one_supplierDistributionEditText)
    public MultiLineEditText mSupplierDistributionEditText;
    @BindView(R.id.activity_contract_add_step_one_litigationClauseEditText)
    public MultiLineEditText mLitigationClauseEditText;

    @BindView(R.id.tsb_gaizhang)
    public TabSwitchView tsb_gaizhang;


    @BindView(R.id.activity_contract_add_step_one_supplierDistributionEditTextView)
    public TextView mSupplierDistributionEditTextView;
    @BindView(R.id.activity_contract_add_step_one_litigationClauseEditTextView)
    public TextView mLitigationClauseEditTextView;

    /**
     * 【1】交货地点
     */
    @BindView(R.id.activity_contract_add_step_one_deliveryPlaceClickItemView)
    public ClickItemView mDeliveryPlaceClickItemView;

    public TimePickerView mDistributionDatePicker;


    @BindView(R.id.activity_contract_add_step_one_packageStandardsClickItemView)
    public ClickItemView mPackageStandardsClickItemView;

    /**
     * 【4】质量标准
     */
    @BindView(R.id.activity_contract_add_step_one_contractStandardTypeClickItemView)
    public ClickItemView mContractStandardTypeClickItemView;

    @BindView(R.id.activity_contract_add_step_one_supplierDistributionClickItemView)
    public ClickItemView mSupplierDistributionClickItemView;


    /**
     * The type-specific sub-view currently mounted in mContractTypeViewFrameLayout; in this class
     * it is assigned only in setContractTypeView, so it stays null until applyContractInfo or
     * another caller mounts one.
     */
    public ContractTypeView contractTypeView;

    /**
     * 合同类型
     */
    @BindView(R.id.activity_contract_add_step_one_contractTypeClickItemView)
    public ClickItemView mContractTypeClickItemView;
    /**
     * 合同选择容器
     */
    @BindView(R.id.activity_contract_add_step_one_contractTypeViewFrameLayout)
    public FrameLayout mContractTypeViewFrameLayout;

    @BindView(R.id.activity_contract_add_step_one_supplierDistributionLinearLayout)
    public LinearLayout mSupplierDistributionLinearLayout;

    public SelectDialog mContractStandardTypeDialog;
    public SelectDialog mContractTypeDialog;
    public SelectDialog mPackageStandardDialog;
    public SelectDialog mDeliveryPlaceDialog;
    public SelectDialog mSettlementTypeDialog;

    /**
     * Pushes the inherited contractInfo into the views field by field, skipping empty values
     * (TextUtils.isEmpty treats null and "" alike). Two fields are exceptions: the package and
     * quality standards get defaults written to both model and view, and isblack is forced to "1"
     * at the end. Being static, it needs the activity's views already bound and contractInfo
     * non-null before the call.
     */
    public static void applyContractInfo(ContractAddStepOneActivityNew activity) {
        // Any non-empty methodtype shows the supplier distribution block and hides the demander
        // pick block. This includes a value outside "1" to "5", for which the delivery place text
        // is left as it was.
        if (!TextUtils.isEmpty(activity.contractInfo.methodtype)) {
            activity.mSupplierDistributionLinearLayout.setVisibility(View.VISIBLE);
            activity.mDemanderPickLinearLayout.setVisibility(View.GONE);
            if (activity.contractInfo.methodtype.equals("1")) {
                activity.mDeliveryPlaceClickItemView.setContent("1、产品由需方自提");
            } else if (activity.contractInfo.methodtype.equals("2")) {
                activity.mDeliveryPlaceClickItemView.setContent("2、甲方代办运输，运费由乙方承担，货物风险自甲方交付第一承运人起由乙方承担");
            } else if (activity.contractInfo.methodtype.equals("3")) {
                activity.mDeliveryPlaceClickItemView.setContent("3、产品由甲方送货，运费由甲方承担");
            } else if (activity.contractInfo.methodtype.equals("4")) {
                activity.mDeliveryPlaceClickItemView.setContent("4、转货权");
            } else if (activity.contractInfo.methodtype.equals("5")) {
                activity.mDeliveryPlaceClickItemView.setContent("5、由甲方上游直发配送给乙方，具体送货时间以甲方上游送货时间为准，如与本合同约定送货时间不一致，不视为甲方逾期交货，甲方无需承担违约责任。");
            }
        }
        // Empty package and quality fields fall back to the same texts setDefaultValues uses. The
        // fallback is stored in the model too, so model and view hold the same string.
        if (!TextUtils.isEmpty(activity.contractInfo.packagetype)) {
            activity.mPackageStandardsClickItemView.setContent(activity.contractInfo.packagetype);
        } else {
            activity.contractInfo.packagetype = "原包袋装，25公斤/包。";
            activity.mPackageStandardsClickItemView.setContent("原包袋装，25公斤/包。");
        }
        if (!TextUtils.isEmpty(activity.contractInfo.qualitystandard)) {
            activity.mContractStandardTypeClickItemView.setContent(activity.contractInfo.qualitystandard);
        } else {
            activity.contractInfo.qualitystandard = "标准";
            activity.mContractStandardTypeClickItemView.setContent("标准");
        }

        // Codes "1" and "3" each get their own label. Any other non-empty code, for example "2",
        // falls into the last branch and shows the bank remittance label, while an empty paytype
        // leaves the view untouched.
        if (!TextUtils.isEmpty(activity.contractInfo.paytype)) {
            if ("1".equals(activity.contractInfo.paytype)) {
                activity.civ_jiesuan_type.setContent("现金");
            } else if ("3".equals(activity.contractInfo.paytype)) {
                activity.civ_jiesuan_type.setContent("银行承兑汇票");
            } else {
                activity.civ_jiesuan_type.setContent("银行汇款");
            }

        }
        if (!TextUtils.isEmpty(activity.contractInfo.contracttype)) {

            // Codes "first" to "five" and "seven" each map to a view and model pair. Any other
            // code, such as "six", leaves this null, so neither the type label nor the mounted
            // sub-view changes.
            ContractTypeView baseContractTypeView = null;

            if (activity.contractInfo.contracttype.equals("first")) {
                activity.mContractTypeClickItemView.setContent(activity.getResources().getString(R.string.string_contract_type_advance));
                baseContractTypeView = new AdvanceContractView(activity, new AdvanceContractModel());
            } else if (activity.contractInfo.contracttype.equals("second")) {
                activity.mContractTypeClickItemView.setContent(activity.getResources().getString(R.string.string_contract_type_cash));
                baseContractTypeView = new CashDeliveryView(activity, new CashContractModel());
            } else if (activity.contractInfo.contracttype.equals("third")) {
                activity.mContractTypeClickItemView.setContent(activity.getResources().getString(R.string.string_contract_type_no_cash));
                baseContractTypeView = new NoCashContractView(activity, new NoCashContractModel());
            } else if (activity.contractInfo.contracttype.equals("four")) {
                activity.mContractTypeClickItemView.setContent(activity.getResources().getString(R.string.string_contract_type_futures));
                baseContractTypeView = new FuturesContractView(activity, new FuturesContractModel());
            } else if (activity.contractInfo.contracttype.equals("five")) {
                activity.mContractTypeClickItemView.setContent(activity.getResources().getString(R.string.string_contract_type_accounting));
                baseContractTypeView = new AccountingContractView(activity, new AccountingContractModel());
            } else if (activity.contractInfo.contracttype.equals("seven")) {
                activity.mContractTypeClickItemView.setContent(activity.getResources().getString(R.string.string_contract_type_dianjia));
                baseContractTypeView = new DianjiaContractView(activity, new DianjiaContractModel());
            }

            // setContractTypeView runs before setContractInfo, so the sub-view is already attached
            // and referenced by contractTypeView when it is handed the model.
            if (baseContractTypeView != null) {
                activity.setContractTypeView(baseContractTypeView);
                baseContractTypeView.setContractInfo(activity.contractInfo);
            }
        }

        // These two replace the fixed texts initView writes into the same editors. Whichever of
        // the two methods runs last decides what is shown.
        if (!TextUtils.isEmpty(activity.contractInfo.placemethod)) {
            activity.mSupplierDistributionEditText.setContentText(activity.contractInfo.placemethod);
        }
        if (!TextUtils.isEmpty(activity.contractInfo.complain)) {
            activity.mLitigationClauseEditText.setContentText(activity.contractInfo.complain);
        }
        // The number only prefills the input when present; an empty contractno leaves whatever the
        // input already holds.
        if (!TextUtils.isEmpty(activity.contractInfo.contractno)) {
            activity.mContractNumberInputItemView.setContent(activity.contractInfo.contractno);
        }
        // Runs after every branch, so a loaded model always ends with isblack "1" whatever value
        // it carried. In this class only the tab listener sets another value afterwards.
        activity.contractInfo.isblack = "1";
    }

    /**
     * Swaps the type-specific sub-view. Clearing the frame first keeps a single sub-view attached,
     * because addView alone would add the new one beside the old.
     */
    public void setContractTypeView(ContractTypeView contractTypeView) {
        mContractTypeViewFrameLayout.removeAllViews();
        this.contractTypeView = contractTypeView;
        mContractTypeViewFrameLayout.addView(contractTypeView.getContractView());
    }

    /**
     * Defaults for a new contract, matching the fallbacks in applyContractInfo; isblack starts at
     * "1" until the tab switch reports another status.
     */
    @Override
    public void setDefaultValues() {
        // The text stored in the model is the same string as the text shown in the item view.
        contractInfo.packagetype = "原包袋装，25公斤/包。";
        mPackageStandardsClickItemView.setContent("原包袋装，25公斤/包。");
        contractInfo.qualitystandard = "标准";
        mContractStandardTypeClickItemView.setContent("标准");

        contractInfo.isblack = "1";
    }

    /**
     * Opens the second step with the given model, which need not be this activity's contractInfo;
     * the caller decides which model is carried forward.
     */
    public void navigateToNextStep(ContractInfo contractInfo) {
        startActivityWithContract(contractInfo, ContractAddStepTwoActivity.class);
    }

    @Override
    public int getLayoutId2() {
        // Supplies the layout in which the BindView ids declared above are looked up.
        return R.layout.activity_contract_add_step_one_new;
    }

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
    public void initView() {
        // Disabling the inner EditText keeps both clauses read-only, so the user cannot edit the
        // texts set below or those written later by applyContractInfo.
        mLitigationClauseEditText.getEditText().setEnabled(false);
        mSupplierDistributionEditText.getEditText().setEnabled(false);
        mSupplierDistributionEditText.setContentText("汽车运输送至需方\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0 。");
        mLitigationClauseEditText.setContentText("因执行本合同所发生的争议，双方应友好协商解决，如双方协商不能解决时，应向合同签订地秦皇岛市海港区人民法院提起诉讼。若乙方违约，甲方按合同约定保护自身利益所产生的包括但不限于诉讼费、保全费、执行费、律师费、差旅费等均由乙方负责。");
    }

    @Override
    public void initListener() {
        tsb_gaizhang.setOnTabCheckedChangeListener(new TabSwitchView.OnTabCheckedChangeListener() {
            @Override
            public void onTabChecked(int tabNumber, String name, String tabStatus) {
                // The tab status string is stored as it arrives, replacing the "1" set by
                // setDefaultValues or applyContractInfo. Nothing here checks its value.
                contractInfo.isblack = tabStatus;
            }
        });
    }


}
