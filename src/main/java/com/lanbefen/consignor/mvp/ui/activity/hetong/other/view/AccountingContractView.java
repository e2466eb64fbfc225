/*
 * Accounting contract panel; all behaviour comes from BaseContractTypeView, with the wording
 * supplied by the presenter passed in.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.other.view;

import android.content.Context;

import lib.consignor.app.mvp.ui.activity.contract.other.ContractPresenter;

/**
 * 记账合同的条款面板。
 */
public class AccountingContractView extends BaseContractTypeView {

    public AccountingContractView(Context context, ContractPresenter presenter) {
        super(context, presenter);
    }
}
