/*
 * Holds an adjustment value and remark as strings, and adjustType as an int.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class AdjustInfo {
    public String adjustValue;
    public String remark;
    public int adjustType;
}
