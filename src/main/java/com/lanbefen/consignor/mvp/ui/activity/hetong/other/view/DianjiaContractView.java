/*
 * A clause panel with no behaviour of its own; construction just passes context and presenter to
 * BaseContractTypeView.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.other.view;

import android.content.Context;

import lib.consignor.app.mvp.ui.activity.contract.other.ContractPresenter;

/**
 * 点价合同的条款面板。
 */
public class DianjiaContractView extends BaseContractTypeView {

    public DianjiaContractView(Context context, ContractPresenter presenter) {
        super(context, presenter);
    }
}
