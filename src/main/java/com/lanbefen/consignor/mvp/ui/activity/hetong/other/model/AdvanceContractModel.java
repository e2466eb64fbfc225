/*
 * Text source for the advance-sale contract panel. The settlement sentence uses date, percentage
 * and amount, and ignores type and days.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.other.model;

import lib.consignor.app.mvp.ui.activity.contract.other.ContractPresenter;

/**
 * 预售合同的条款文字。
 */
public class AdvanceContractModel implements ContractPresenter {

    @Override
    public String buildDeliverySettlement(String date, String percentage, String amount, String type, String days) {
        // For example, percentage 30 and amount 5000 give "…预付合同含税总金额的30%，计5000元，余款…"
        return "需方应于" + date + "前预付合同含税总金额的" + percentage + "%，计" + amount + "元，余款于提货前付清。";
    }

    @Override
    public String getContent() {
        return "预售合同：需方按约定预付货款，供方于约定期限内交货。";
    }
}
