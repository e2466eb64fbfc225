/*
 * Reuses the step-four product screen for editing. After the base setup it retitles the toolbar,
 * hides the contract number row and, when the contract already has products, loads them into the
 * adapter and refreshes the empty tip.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.activity.edit;

import android.view.View;

import com.lanbefen.consignor.mvp.model.hetong.ProductInfo;
import com.lanbefen.consignor.mvp.ui.activity.hetong.activity.ContractAddStepFourActivity;

import java.util.List;

public class EditContractStepFourActivity extends ContractAddStepFourActivity {


    @Override
    public void initView() {
        super.initView();
        if (toolbarHelper.titleView != null) {
            toolbarHelper.titleView.setText("编辑产品");
        }
        contractNumberLinearLayout.setVisibility(View.GONE); //合同号
        List<ProductInfo> contractcontentlist = contractInfo.contractcontentlist;
        if (contractcontentlist != null && contractcontentlist.size() > 0) {
            productAdapter.setData(contractInfo.contractcontentlist);
            updateEmptyTip();
        }
    }

    /**
     * Does not call `super`, so the base defaults never run and overwrite the loaded products.
     */
    @Override
    public void setDefaultValues() {
    }
}
