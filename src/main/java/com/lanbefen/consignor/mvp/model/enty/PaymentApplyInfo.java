/*
 * Holds three string fields for a payment request, with no logic.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class PaymentApplyInfo {
    public String ispay;//货主是否打款
    public String ids;
    public String PaymentType;//下单返回的支付类型
}
