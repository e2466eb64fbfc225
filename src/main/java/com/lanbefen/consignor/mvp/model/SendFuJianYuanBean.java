package com.lanbefen.consignor.mvp.model;

/**
 * Pairs a reason with a sale delivery code. Both start null, and the setters accept any value.
 */
public class SendFuJianYuanBean {
    public String reason;
    public String saleDeliveryCode;

    public String getReason() {
        return reason;
    }

    public String getSaleDeliveryCode() {
        return saleDeliveryCode;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSaleDeliveryCode(String saleDeliveryCode) {
        this.saleDeliveryCode = saleDeliveryCode;
    }


}
