/*
 * A clause panel that only forwards its context and presenter to BaseContractTypeView and adds no
 * behaviour.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.other.view;

import android.content.Context;

import lib.consignor.app.mvp.ui.activity.contract.other.ContractPresenter;

/**
 * 非现货合同的条款面板。
 */
public class NoCashContractView extends BaseContractTypeView {

    public NoCashContractView(Context context, ContractPresenter presenter) {
        super(context, presenter);
    }
}
