/*
 * Text source for the futures contract. The settlement sentence uses date, percentage and amount,
 * and ignores type and days.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.other.model;

import lib.consignor.app.mvp.ui.activity.contract.other.ContractPresenter;

/**
 * 期货合同的条款文字。
 */
public class FuturesContractModel implements ContractPresenter {

    @Override
    public String buildDeliverySettlement(String date, String percentage, String amount, String type, String days) {
        // For example, percentage 20 and amount 4000 give "…20%作为保证金，计4000元，余款于交割前付清。"
        return "需方应于" + date + "前支付合同含税总金额的" + percentage + "%作为保证金，计" + amount + "元，余款于交割前付清。";
    }

    @Override
    public String getContent() {
        return "期货合同：按约定的期货价格与交割月份交货。";
    }
}
