/*
 * Plain holder of capital figures in which recharge, blockade, credit, available and every other
 * amount is a string, not a number.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class CapitalInfo {
    public String id;
    public String customerno;
    public String roleid;
    public String partya;
    public String recharge;
    public String expenditure;
    public String blockade;
    public String refund;
    public String credit;
    public String available;
    public String isstate;
    public String capitalno;
}
