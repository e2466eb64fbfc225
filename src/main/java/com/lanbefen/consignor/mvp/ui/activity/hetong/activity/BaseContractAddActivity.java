/*
 * Base for the contract-adding screens. initViews sets the title and creates a ContractModel. It
 * then takes the ContractInfo passed under "contractInfo" in the intent extras, or creates an
 * empty one. Finally it calls setDefaultValues, initView and initListener in that order.
 * startActivityWithContract forwards a contract to the next screen under the same key.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.activity;

import android.os.Bundle;

import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;
import com.lanbefen.consignor.mvp.model.hetong.ContractModel;

public abstract class BaseContractAddActivity extends BaseActivity {

  public ContractInfo contractInfo;
  public ContractModel contractModel;

  public void startActivityWithContract(ContractInfo contractInfo
      , Class targetActivity) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("contractInfo", contractInfo);
    startActivityWithExtras(targetActivity, bundle);
  }

  @Override
  public void initViews() {
    if (toolbarHelper.titleView != null) {
      toolbarHelper.titleView.setText("添加合同");
    }

    contractModel = new ContractModel<>();

    // 上一界面传递的参数
    Bundle bundle = getIntent().getExtras();
    if (bundle != null && !bundle.isEmpty()) {
      contractInfo = bundle.getParcelable("contractInfo");
    }

    // Subclass hooks can rely on contractInfo being non-null, even when it was not passed in.
    if (contractInfo == null) {
      contractInfo = new ContractInfo();
    }

    // Defaults are applied before initView, so views that read contract fields already see them.
    setDefaultValues();

    initView();

    initListener();
  }

  public abstract void setDefaultValues();

  public abstract void initView();

  public abstract void initListener();
}
