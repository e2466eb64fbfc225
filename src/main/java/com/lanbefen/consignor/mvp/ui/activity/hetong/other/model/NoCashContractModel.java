/*
 * Text source for the non-cash contract. The settlement sentence uses date, percentage and amount
 * as a deposit, and ignores type and days.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong.other.model;

import lib.consignor.app.mvp.ui.activity.contract.other.ContractPresenter;

/**
 * 非现货合同的条款文字。
 */
public class NoCashContractModel implements ContractPresenter {

    @Override
    public String buildDeliverySettlement(String date, String percentage, String amount, String type, String days) {
        // For example, percentage 10 and amount 2000 give "…10%作为定金，计2000元，余款…"
        return "需方应于" + date + "前支付合同含税总金额的" + percentage + "%作为定金，计" + amount + "元，余款于供方通知提货之日起三日内付清。";
    }

    @Override
    public String getContent() {
        return "非现货合同：供方按约定时间组织货源并交货。";
    }
}
