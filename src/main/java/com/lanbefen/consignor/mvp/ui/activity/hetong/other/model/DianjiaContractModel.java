/*
 * Text source for the price-fixing contract. The settlement sentence uses date, percentage and
 * amount as a deposit, and ignores type and days.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.other.model;

import lib.consignor.app.mvp.ui.activity.contract.other.ContractPresenter;

/**
 * 点价合同的条款文字。
 */
public class DianjiaContractModel implements ContractPresenter {

    @Override
    public String buildDeliverySettlement(String date, String percentage, String amount, String type, String days) {
        // For example, percentage 20 and amount 4000 give "…总金额的20%作为点价保证金，计4000元…"
        return "需方应于" + date + "前支付合同含税总金额的" + percentage + "%作为点价保证金，计" + amount + "元，点价完成后按结算价多退少补。";
    }

    @Override
    public String getContent() {
        return "点价合同：以需方点价当日的基准价加升贴水确定结算价。";
    }
}
