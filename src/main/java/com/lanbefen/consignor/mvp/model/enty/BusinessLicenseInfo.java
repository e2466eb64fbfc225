/*
 * Plain holder of licence fields, all strings, including startDate and endDate, so date handling
 * must parse them.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class BusinessLicenseInfo {
    public String unitName;
    public String socialCreditCode;
    public String legalPerson;
    public String type;
    public String address;
    public String businessNature;
    public String registeredCapital;
    public String startDate;
    public String endDate;
}
