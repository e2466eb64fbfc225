package com.lanbefen.consignor.mvp.model;

/**
 * Carries one record of revenue details keyed by a sale delivery code. Every field, amount and
 * dates included, is a String, so nothing here parses or checks format, and a malformed amount
 * passes through unchanged.
 */
public class AddTaiTouBean {
    public String saleDeliveryCode;
    public String getContractPicture() {
        return contractPicture;
    }

    public String getId() {
        return id;
    }

    public String getOrigCustomerName() {
        return origCustomerName;
    }

    public String getRevenueAmount() {
        return revenueAmount;
    }

    public String getRevenueCompany() {
        return revenueCompany;
    }

    public String getRevenueCustomerName() {
        return revenueCustomerName;
    }

    public String getRevenueDate() {
        return revenueDate;
    }

    public String getRevenueDate2() {
        return revenueDate2;
    }

    public String getRevenuePicture() {
        return revenuePicture;
    }

    public String getSaleDeliveryCode() {
        return saleDeliveryCode;
    }

    public String getVoucherDate() {
        return voucherDate;
    }

    public void setContractPicture(String contractPicture) {
        this.contractPicture = contractPicture;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrigCustomerName(String origCustomerName) {
        this.origCustomerName = origCustomerName;
    }

    public void setRevenueAmount(String revenueAmount) {
        this.revenueAmount = revenueAmount;
    }

    public void setRevenueCompany(String revenueCompany) {
        this.revenueCompany = revenueCompany;
    }

    public void setRevenueCustomerName(String revenueCustomerName) {
        this.revenueCustomerName = revenueCustomerName;
    }

    public void setRevenueDate(String revenueDate) {
        this.revenueDate = revenueDate;
    }

    public void setRevenueDate2(String revenueDate2) {
        this.revenueDate2 = revenueDate2;
    }

    public void setRevenuePicture(String revenuePicture) {
        this.revenuePicture = revenuePicture;
    }

    public void setSaleDeliveryCode(String saleDeliveryCode) {
        this.saleDeliveryCode = saleDeliveryCode;
    }

    public void setVoucherDate(String voucherDate) {
        this.voucherDate = voucherDate;
    }

    public String origCustomerName;
    public String revenueCustomerName;
    public String revenueAmount;
    public String voucherDate;
    public String revenueDate;
    public String revenueDate2;
    public String revenueCompany;
    public String contractPicture;
    public String revenuePicture;
    public String id;

    /**
     * Leaves every field null. Callers fill it through the public fields or the setters, which
     * write the same fields without any checks.
     */
    public AddTaiTouBean() {
    }

    /**
     * All eleven arguments are Strings, so passing two in the wrong order still compiles. Keep
     * callers in this order, with saleDeliveryCode first and id last.
     */
    public AddTaiTouBean(String saleDeliveryCode, String origCustomerName, String revenueCustomerName, String revenueAmount, String voucherDate, String revenueDate, String revenueDate2, String revenueCompany, String contractPicture, String revenuePicture, String id) {
        this.saleDeliveryCode = saleDeliveryCode;
        this.origCustomerName = origCustomerName;
        this.revenueCustomerName = revenueCustomerName;
        this.revenueAmount = revenueAmount;
        this.voucherDate = voucherDate;
        this.revenueDate = revenueDate;
        this.revenueDate2 = revenueDate2;
        this.revenueCompany = revenueCompany;
        this.contractPicture = contractPicture;
        this.revenuePicture = revenuePicture;
        this.id = id;
    }


}
