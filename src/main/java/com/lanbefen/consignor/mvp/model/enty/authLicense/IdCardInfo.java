/*
 * Adds ID card name, number, address and expiry to the inherited picture fields.
 */
package com.lanbefen.consignor.mvp.model.enty.authLicense;

public class IdCardInfo extends BaseAuthInfo {

    public String name;
    public String idNumber;
    public String address;
    public String idcardendtime;
}
