/*
 * Holds the response to a payment or refund request as plain string fields, with no logic.
 * Amounts, codes and dates all stay strings, so callers must parse them before any arithmetic or
 * comparison.
 */
package com.lanbefen.consignor.mvp.model.enty;

/**
 * @Description: 付款或者退款返回参数
 */

public class PaymentApplyResultInfo {
    public String id;
    public String merchantAmount;
    public String refundAmount;
    public String outRefundNo;
    public String outTradeNo;
    public String totalAmount;
    public String currency;
    public String body;
    public String smsCode;
    public String orderNo;
    public String payeeType;
    public String payeeId;
    public String payerMerchantId;
    public String isvOrgId;
    public String status;
    public String shareErrorCode;
    public String shareErrorMsg;
    /**
     * refundOrderNo through refundFinishDate describe the refund itself. The share-prefixed fields
     * starting at shareOutTradeNo describe a separate share step, with its own error code and
     * message.
     */
    public String refundOrderNo;
    public String refundErrorCode;
    public String refundErrorMsg;
    public String refundFinishDate;
    public String platformAmount;
    public String channelRefundOrderNo;
    public String participantActualRefundAmount;
    public String createTime;
    public String createBy;
    public String modifyTime;
    public String modifyBy;
    public String memo;
    public String relateTransNo;
    public String shareOutTradeNo;
    public String shareOrderNo;
    public String shareNotifyDate;
    public String shareDate;
    public String shareRefundOrderNo;
    public String shareRefundOutOrderNo;
    public String shareRefundTotalAmount;
    public String shareRefundErrorCode;
    public String shareRefundErrorMsg;
    public String shareRefundDate;
    public String customerno;
    public String roleid;
    public String belongarea;
    public String belongbank;
}
