/*
 * Text source for the accounting contract panel. The settlement sentence uses date, percentage and
 * amount, and ignores type and days.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.other.model;

import lib.consignor.app.mvp.ui.activity.contract.other.ContractPresenter;

/**
 * 记账合同的条款文字。
 */
public class AccountingContractModel implements ContractPresenter {

    @Override
    public String buildDeliverySettlement(String date, String percentage, String amount, String type, String days) {
        // For example, percentage 30 and amount 5000 give "…总金额的30%，计5000元先行支付。"
        return "供方发货后，需方应于" + date + "前付清全部货款，账期内按合同含税总金额的" + percentage + "%，计" + amount + "元先行支付。";
    }

    @Override
    public String getContent() {
        return "记账合同：供方先行发货，需方按约定账期付款。";
    }
}
