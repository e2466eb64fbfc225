package com.lanbefen.consignor.mvp.model.enty.insure;

/**
 * 投保查询结果，status 为 "1001" 时 result 有效
 */
public class InsureData {
    public String status;
    public InsureResultInfo result;
}
