/*
 * Pairs a CapitalInfo with a customer name that starts as an empty string rather than null.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class CapitalData {
    public CapitalInfo customerCapital;
    public String customername = "";
}
