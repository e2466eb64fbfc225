/*
 * Plain holder whose eighteen fields are all strings, including transportSourcePrice,
 * transportSourceWeight and createTime, so callers must parse them before any numeric or date use.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class DispatchDetailInfo {
    public String id;
    public String recordId;
    public String operateId;
    public String statusCode;
    public String note;
    public String statusMessage;
    public String menuId;
    public String operateName;
    public String operateAction;
    public String operateResult;
    public String ip;
    public String driverId;
    public String operateDomain;
    public String createTime;
    public String customerId;
    public String transportSourceId;
    public String transportSourcePrice;
    public String transportSourceWeight;


}
