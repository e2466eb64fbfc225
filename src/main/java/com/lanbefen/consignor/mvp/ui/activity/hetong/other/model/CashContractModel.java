/*
 * Text source for the cash contract. The settlement sentence uses date, percentage and amount, and
 * ignores type and days.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.other.model;

import lib.consignor.app.mvp.ui.activity.contract.other.ContractPresenter;

/**
 * 现货合同的条款文字（CashDeliveryView 用）。
 */
public class CashContractModel implements ContractPresenter {

    @Override
    public String buildDeliverySettlement(String date, String percentage, String amount, String type, String days) {
        // For example, percentage 100 and amount 8000 give "…总金额的100%，计8000元，供方收到货款后发货。"
        return "需方应于" + date + "前支付合同含税总金额的" + percentage + "%，计" + amount + "元，供方收到货款后发货。";
    }

    @Override
    public String getContent() {
        return "现货合同：款到发货，货物以供方仓库现货为准。";
    }
}
