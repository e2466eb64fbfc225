/*
 * Registration form fields as plain strings, with a separate phone and password for customer and
 * driver.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class RegisterInfo {
    public String carrier;
    public String customertel;
    public String drivertel;
    public String code;
    public String customerpassword;
    public String driverpassword;
}
