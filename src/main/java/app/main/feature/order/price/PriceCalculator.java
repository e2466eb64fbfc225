/*
 * Derives order amounts from OrderInfo fields and returns each as a formatMoney string or as "0".
 * getConsumeFee supplies the shortage that getNetWeight subtracts, and goodsAmount multiplies that
 * net weight by the goods unit price, so a change to the shortage rule flows into both.
 * calculateSellingPrice and getDriverOtherPrice work on their own fields only. The class keeps no
 * state, so one instance can be shared.
 */
package app.main.feature.order.price;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import app.resource.ListHelper;
import app.storage.AppUtils;

import java.math.BigDecimal;

public class PriceCalculator {

    public PriceCalculator() {
    }

    /**
     * 货款
     * 货款 = 收货净重 x 货物单价
     *
     * @param orderInfo
     * @return
     */
    public String goodsAmount(OrderInfo orderInfo) {
        String goodsUnitPrice = TextUtils.isEmpty(orderInfo.goodsunitprice) ? "0" : orderInfo.goodsunitprice;
        BigDecimal amount = new BigDecimal("0");
        // This is the only method that catches parse errors: if any field is not numeric, the
        // amount stays 0 and "0" is returned.
        try {
            // For example, net weight 4.94 × goods unit price 200 = 988.00.
            amount = new BigDecimal(getNetWeight(orderInfo)).multiply(new BigDecimal(goodsUnitPrice));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a strictly positive amount is formatted; zero or negative gives "0".
        return amount.compareTo(new BigDecimal("0")) == 1 ? AppUtils.formatMoney(amount.toString()) : "0";
    }

    /**
     * 运费
     *
     * @param orderInfo
     * @return
     */
    public String getDriverOtherPrice(OrderInfo orderInfo) {
        AppUtils.log("getDriverOtherPrice---belongBank", orderInfo.belongbank);
        String driverOtherPrice = "0";
        // For belongbank "2" and for any other value alike, a non-empty driverotherpirce replaces
        // the "0" default.
        if (!TextUtils.isEmpty(orderInfo.belongbank) && orderInfo.belongbank.equals("2")) {
            if (!TextUtils.isEmpty(orderInfo.driverotherpirce)) {
                driverOtherPrice = orderInfo.driverotherpirce;
            }
        } else {
            if (!TextUtils.isEmpty(orderInfo.driverotherpirce)) {
                driverOtherPrice = orderInfo.driverotherpirce;
            }
        }
        return AppUtils.formatMoney(driverOtherPrice);
    }

    /**
     * 收货净重
     * 1、依次取收货确认重量 recelveweightconfirm、首次提货量 tranweightconfirm、司机收货重量 recelveweight，都为空时取0；
     * 2、运输重量 tranweight 减去上述重量再减去亏吨的量 (此处亏吨值取自于该订单 orderInfo)，
     * * 如果结果大于零，则为订单的收货净重；
     * * 否则订单的收货净重为0；
     *
     * @param orderInfo
     * @return
     */
    public String getNetWeight(OrderInfo orderInfo) {
        String netWeight = "0";
        String rW = "0";
        if (!TextUtils.isEmpty(orderInfo.recelveweightconfirm)) {
            rW = orderInfo.recelveweightconfirm;
        } else if (!TextUtils.isEmpty(orderInfo.tranweightconfirm)) {
            rW = orderInfo.tranweightconfirm;
        } else if (!TextUtils.isEmpty(orderInfo.recelveweight)) {
            rW = orderInfo.recelveweight;
        }
        String tW = TextUtils.isEmpty(orderInfo.tranweight) ? "0" : orderInfo.tranweight;
        // For example, tranweight 30 − receive weight 25 − shortage 0.06 = 4.94.
        BigDecimal nWD = new BigDecimal(tW).subtract(new BigDecimal(rW)).subtract(new BigDecimal(getConsumeFee(orderInfo)));
        // A result of zero or below leaves netWeight at "0".
        if (nWD.compareTo(new BigDecimal("0")) == 1) {
            netWeight = AppUtils.formatMoney(nWD.toString());
        }
        return netWeight;
    }

    /**
     * 亏吨（消耗量）
     *
     * @param orderInfo
     * @return
     */
    public String getConsumeFee(OrderInfo orderInfo) {
        String consumeFee = "0";
        // Only this method guards against a null order; the other methods read orderInfo fields
        // directly.
        if (orderInfo != null) {
            if (!TextUtils.isEmpty(orderInfo.consumequota)) {//消耗定额
                // A quota wins over a fixed rate and is divided by 1000 to 4 places with mode 4
                // (ROUND_HALF_UP); e.g. quota 500 gives 0.5000.
                consumeFee = new BigDecimal(orderInfo.consumequota).divide(new BigDecimal("1000"), 4, 4).toString();
            } else if (!TextUtils.isEmpty(orderInfo.consumefixedrate) && !TextUtils.isEmpty(orderInfo.tranweight)) {//运输重量 x 消耗费率
                // Needs both rate and tranweight, otherwise "0" stays; e.g. 30 × 2 = 60, divided
                // by 1000 gives 0.0600.
                consumeFee = new BigDecimal(orderInfo.tranweight).multiply(new BigDecimal(orderInfo.consumefixedrate)).divide(new BigDecimal("1000"), 4, 4).toString();
            }
        }
        return AppUtils.formatMoney(consumeFee);
    }

    /**
     * 销售价 = （收货确认重量 x 成交单价 + oilCardAmount - surchargeAmount）/（1 - 费率%）- （收货确认重量 x 成交单价 + oilCardAmount - surchargeAmount）
     *
     * @param orderInfo
     * @param oilCardAmount
     * @param surchargeAmount
     * @return
     */
    public String calculateSellingPrice(OrderInfo orderInfo, String oilCardAmount, String surchargeAmount) {
        oilCardAmount = TextUtils.isEmpty(oilCardAmount) ? "0" : oilCardAmount;
        surchargeAmount = TextUtils.isEmpty(surchargeAmount) ? "0" : surchargeAmount;
        String tradePrice = TextUtils.isEmpty(orderInfo.tradprice) ? "0" : orderInfo.tradprice;
        String receiveWeightC = TextUtils.isEmpty(orderInfo.recelveweightconfirm) ? "0" : orderInfo.recelveweightconfirm;
        String handlingFee = TextUtils.isEmpty(orderInfo.handlingfee) ? "0" : orderInfo.handlingfee; //费率
        // For example, oil card 50 + trade price 100 × weight 10 − surcharge 20 = 1030.
        BigDecimal profit = ListHelper.add(oilCardAmount, new BigDecimal(tradePrice).multiply(new BigDecimal(receiveWeightC))).subtract(new BigDecimal(surchargeAmount));
        // The percentage becomes a fraction to 4 places with ROUND_HALF_UP; e.g. 6 gives 0.0600.
        BigDecimal handlingFeeRate = new BigDecimal(handlingFee).divide(new BigDecimal("100"), 4, 4);
        // 1030 / 0.94 rounds (ROUND_HALF_DOWN) to 1095.74, minus 1030 gives 65.74; a handling fee
        // of 100 makes the divisor zero and divide throws ArithmeticException.
        BigDecimal sellingPrice = profit.divide(new BigDecimal("1").subtract(handlingFeeRate), 2, 5).subtract(profit);
        // A negative result, such as when the surcharge exceeds the rest, is returned as "0".
        return sellingPrice.compareTo(new BigDecimal("0")) != -1 ? AppUtils.formatMoney(sellingPrice.toString()) : "0";
    }
}
