/*
 * Plain data holder whose public fields are all strings, so money and the total, platform and
 * merchant amounts must be parsed before any arithmetic.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class AccountDetailInfo {
    public String id;
    public String order_no;
    public String roleid;
    public String type;
    public String typetext;
    public String money;
    public String customerno;
    public String partya;
    public String create_time;
    public String status;
    public String payid;
    public String customer_id;
    public String total_amount;
    public String platform_amount;
    public String merchant_amount;
}
