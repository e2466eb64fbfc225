/*
 * Mutable filter for order queries: page starts at 1 and status at 0.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class OrderCondition {
    public String  billNo;
    public String  dispatchNo;
    public String  searchKey;
    public String orderId;
    /**
     * Starts at 1 rather than 0, so the first request asks for page 1.
     */
    public int  page=1;
    public int status;
}
