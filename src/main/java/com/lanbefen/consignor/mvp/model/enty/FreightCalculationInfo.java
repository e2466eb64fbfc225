/*
 * Holds 24 public String fields and has no methods. Amounts, weights and flags are all kept as
 * text, so any arithmetic on them needs a parse that copes with null or non-numeric values.
 */
package com.lanbefen.consignor.mvp.model.enty;

/**
 * 运费计算
 */
public class FreightCalculationInfo {

    public String deductpirce;
    public String ccfprice;
    public String fcstatus;
    public String fcremarks;
    public String fciserror;
    public String iserror;
    public String brokercommission;
    public String driveruserid;
    public String customerno;
    public String dispatchno;
    public String reasonableloss;
    public String fcdeductremarks;
    public String grants;
    public String fcprice;
    public String billno;
    public String driverotherpirce;
    public String handlingprice;
    public String settleprice;
    public String otherpirce;
    public String settleweight;
    public String settleweighttype;
    public String freightprice;
    public String zcfprice;
    public String loseweight;
}
