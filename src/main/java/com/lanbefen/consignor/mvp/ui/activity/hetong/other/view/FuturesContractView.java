/*
 * A clause panel adding nothing to BaseContractTypeView; its constructor only forwards the context
 * and presenter.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.other.view;

import android.content.Context;

import lib.consignor.app.mvp.ui.activity.contract.other.ContractPresenter;

/**
 * 期货合同的条款面板。
 */
public class FuturesContractView extends BaseContractTypeView {

    public FuturesContractView(Context context, ContractPresenter presenter) {
        super(context, presenter);
    }
}
