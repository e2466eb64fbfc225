/*
 * Computes order amounts as display strings through one shared PriceCalculator, held by a
 * singleton that is created on first use. Simple queries such as goods amount, freight, net
 * weight, shortage and selling price go straight to the calculator. The settlement, profit and
 * brokerage settlement methods first turn empty inputs into "0". They then ask the calculator for
 * the selling price or the freight and combine it in BigDecimal with the caller's amounts and
 * fields of the order. Totals below zero come back as "0", and text that is not a number makes a
 * BigDecimal constructor throw NumberFormatException to the caller.
 */
package app.main.feature.order.price;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import app.resource.ListHelper;
import app.storage.AppUtils;

import java.math.BigDecimal;

public class OrderPriceFacade {

    /**
     * Public and set once in the constructor, so every user of the singleton shares this
     * calculator, and replacing it changes all later results.
     */
    public PriceCalculator calculator;

    /**
     * Private, so the only instance is the one InstanceHolder builds.
     */
    private OrderPriceFacade() {
        calculator = new PriceCalculator();
    }

    /**
     * 内部类实现单例模式
     * 优点：延迟加载，线程安全
     */
    public static class InstanceHolder {
        /**
         * Reached as OrderPriceFacade.InstanceHolder.instance, which is the only way to get the
         * facade.
         */
        public static final OrderPriceFacade instance = new OrderPriceFacade();
    }

    /**
     * 货款
     *
     * @param orderInfo
     * @return
     */
    public String goodsAmount(OrderInfo orderInfo) {
        return calculator.goodsAmount(orderInfo);
    }

    /**
     * 运费
     *
     * @param orderInfo
     * @return
     */
    public String getDriverOtherPrice(OrderInfo orderInfo) {
        return calculator.getDriverOtherPrice(orderInfo);
    }

    /**
     * 收货净重
     *
     * @param orderInfo
     * @return
     */
    public String getNetWeight(OrderInfo orderInfo) {
        return calculator.getNetWeight(orderInfo);
    }

    /**
     * 亏吨
     *
     * @param orderInfo
     * @return
     */
    public String getConsumeFee(OrderInfo orderInfo) {
        return calculator.getConsumeFee(orderInfo);
    }

    /**
     * 销售价
     *
     * @param orderInfo
     * @param oilCardAmount
     * @param surchargeAmount
     * @return
     */
    public String calculateSellingPrice(OrderInfo orderInfo, String oilCardAmount, String surchargeAmount) {
        return calculator.calculateSellingPrice(orderInfo, oilCardAmount, surchargeAmount);
    }

    /**
     * 结算价 = 单价 X 收货确认重量 + 油卡金额 + 保价 + 销售价 + 保费 + 调整金额 - 附加费
     *
     * @param orderInfo
     * @param handlingFee 未使用
     * @param unitPrice
     * @param oilCardAmount
     * @param surchargeAmount
     * @param premium
     * @param adjustment
     * @param consumeFee 未使用
     * @return
     */
    public String calculateSettlement(OrderInfo orderInfo, String handlingFee, String unitPrice, String oilCardAmount, String surchargeAmount, String premium, String adjustment, String consumeFee) {
        // TextUtils.isEmpty is true for both null and "", so a blank amount counts as zero instead
        // of making new BigDecimal("") throw.
        unitPrice = TextUtils.isEmpty(unitPrice) ? "0" : unitPrice;
        oilCardAmount = TextUtils.isEmpty(oilCardAmount) ? "0" : oilCardAmount;
        surchargeAmount = TextUtils.isEmpty(surchargeAmount) ? "0" : surchargeAmount;
        premium = TextUtils.isEmpty(premium) ? "0" : premium;
        adjustment = TextUtils.isEmpty(adjustment) ? "0" : adjustment;
        // Uses only the confirmed receive weight, not the fallback chain that getNetWeight walks;
        // if it is empty, the price-times-weight term is zero.
        String receiveWeightC = TextUtils.isEmpty(orderInfo.recelveweightconfirm) ? "0" : orderInfo.recelveweightconfirm;

        String insurePrice = TextUtils.isEmpty(orderInfo.insureprice) ? "0" : orderInfo.insureprice;

        // The selling price comes from the order's trade price and handling fee plus these same
        // oil card and surcharge amounts, and is then added into the total.
        String sellingPrice = calculator.calculateSellingPrice(orderInfo, oilCardAmount, surchargeAmount);
        calculator.goodsAmount(orderInfo);
        // Following the Javadoc formula, builds unit price × weight + oil card + insure price +
        // selling price + premium + adjustment, subtracts the surcharge and rounds to 2 places
        // with mode 5 (ROUND_HALF_DOWN); e.g. 100 × 10 + 50 + 30 + 65.74 + 0 + 0 − 20 = 1125.74.
        BigDecimal settlementFee = ListHelper.add(adjustment,
                ListHelper.add(premium,
                        ListHelper.add(sellingPrice,
                                ListHelper.add(insurePrice,
                                        ListHelper.add(oilCardAmount, new BigDecimal(unitPrice).multiply(new BigDecimal(receiveWeightC))))))).subtract(new BigDecimal(surchargeAmount)).setScale(2, 5);
        // compareTo != -1 means zero or more; a negative total is returned as "0" and never
        // reaches formatMoney.
        return settlementFee.compareTo(new BigDecimal("0")) != -1 ? AppUtils.formatMoney(settlementFee.toString()) : "0";
    }

    /**
     * 货主利润 = 单价 X 收货确认重量 + 油卡金额 + 保费 + 调整金额 - 附加费 - 运费
     *
     * @param orderInfo
     * @param handlingFee 未使用
     * @param unitPrice
     * @param oilCardAmount
     * @param surchargeAmount
     * @param premium
     * @param adjustment
     * @return
     */
    public String calculateProfit(OrderInfo orderInfo, String handlingFee, String unitPrice, String oilCardAmount, String surchargeAmount, String premium, String adjustment) {
        // Only the confirmed receive weight counts here; when it is empty, the unit price adds
        // nothing.
        String receiveWeightC = TextUtils.isEmpty(orderInfo.recelveweightconfirm) ? "0" : orderInfo.recelveweightconfirm;
        calculator.goodsAmount(orderInfo);
        // Freight is the order's driver price, already formatted by the calculator, and is
        // subtracted last.
        String amountDriver = calculator.getDriverOtherPrice(orderInfo);

        unitPrice = TextUtils.isEmpty(unitPrice) ? "0" : unitPrice;
        oilCardAmount = TextUtils.isEmpty(oilCardAmount) ? "0" : oilCardAmount;
        surchargeAmount = TextUtils.isEmpty(surchargeAmount) ? "0" : surchargeAmount;
        premium = TextUtils.isEmpty(premium) ? "0" : premium;
        adjustment = TextUtils.isEmpty(adjustment) ? "0" : adjustment;

        // No selling price or insure price enters here, and there is no setScale, so scale follows
        // the arithmetic; e.g. 100 × 10 + 50 + 0 + 0 − 20 − freight 800 = 230.
        BigDecimal profitPrice = ListHelper.add(adjustment,
                ListHelper.add(premium,
                        ListHelper.add(oilCardAmount, new BigDecimal(unitPrice).multiply(new BigDecimal(receiveWeightC))))).subtract(new BigDecimal(surchargeAmount)).subtract(new BigDecimal(amountDriver));
        // Zero or more is formatted; a loss is reported as "0".
        return profitPrice.compareTo(new BigDecimal("0")) != -1 ? AppUtils.formatMoney(profitPrice.toString()) : "0";
    }


    /**
     * 线上结算价 = 结算价 + 经纪费
     *
     * @param orderInfo
     * @param handlingFee 未使用
     * @param unitPrice
     * @param oilCardAmount
     * @param surchargeAmount
     * @param premium
     * @param adjustment
     * @param consumeFee 未使用
     * @return
     */
    public String calculateSettlementBrokerage(OrderInfo orderInfo, String handlingFee, String unitPrice, String oilCardAmount, String surchargeAmount, String premium, String adjustment, String consumeFee) {
        unitPrice = TextUtils.isEmpty(unitPrice) ? "0" : unitPrice;
        oilCardAmount = TextUtils.isEmpty(oilCardAmount) ? "0" : oilCardAmount;
        surchargeAmount = TextUtils.isEmpty(surchargeAmount) ? "0" : surchargeAmount;
        premium = TextUtils.isEmpty(premium) ? "0" : premium;
        adjustment = TextUtils.isEmpty(adjustment) ? "0" : adjustment;
        String receiveWeightC = TextUtils.isEmpty(orderInfo.recelveweightconfirm) ? "0" : orderInfo.recelveweightconfirm;
        String insurePrice = TextUtils.isEmpty(orderInfo.insureprice) ? "0" : orderInfo.insureprice;

        // String concatenation turns the broker cost into text that gets no empty-to-"0" default,
        // so text that is not a number makes new BigDecimal throw NumberFormatException.
        String brokerCost = orderInfo.brokercost + ""; //经纪费

        String sellingPrice = calculator.calculateSellingPrice(orderInfo, oilCardAmount, surchargeAmount);
        calculator.goodsAmount(orderInfo);
        // Same sum as calculateSettlement, with the broker cost added after the surcharge and
        // before rounding to 2 places; e.g. 1125.74 + broker cost 50 = 1175.74.
        BigDecimal settlementFee = ListHelper.add(adjustment,
                ListHelper.add(premium,
                        ListHelper.add(sellingPrice,
                                ListHelper.add(insurePrice,
                                        ListHelper.add(oilCardAmount, new BigDecimal(unitPrice).multiply(new BigDecimal(receiveWeightC))))))).subtract(new BigDecimal(surchargeAmount)).add(new BigDecimal(brokerCost)).setScale(2, 5);
        return settlementFee.compareTo(new BigDecimal("0")) != -1 ? AppUtils.formatMoney(settlementFee.toString()) : "0";
    }

}
