/*
 * Policy details in an insurance query result: insured amount, premium, validity dates as strings,
 * and the policy holder.
 */
package com.lanbefen.consignor.mvp.model.enty.insure;

/**
 * 保单信息
 */
public class InsureResultDataInfo {
    public String amount;                       //保额
    public String payPrem;                      //保费
    public String startDate;                    //起始日期
    public String endDate;                      //截止日期
    public InsureInfo applicantInfo;            //投保人
}
