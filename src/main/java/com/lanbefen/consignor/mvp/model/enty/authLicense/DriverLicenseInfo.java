/*
 * Adds a driver's name, qualification certificate, expiry, address, issuer and transport type
 * fields to the inherited picture fields.
 */
package com.lanbefen.consignor.mvp.model.enty.authLicense;

public class DriverLicenseInfo extends BaseAuthInfo {

    public String name;
    public String qualificationnumber;//资格证号
    public String driverlicenseendtime;//过期时间
    public String transporttype;
    public String address;
    public String issuingorganizations;
    public String transporttypename;
    public String validperiodfrom;//初次领证日期

}
