package com.lanbefen.consignor.mvp.model.enty.insure;

/**
 * 投保信息：由 sinoiov/insrue/getInsrueModel 返回，原样提交给 smc/ordersource/robOrderDetailsQuery
 */
public class InsureQueryInfo {
    public String billno;                       //运单号
    public String schemeCode;                   //方案编码
    public String goodsName;                    //货物名称
    public String weight;                       //重量
    public String amount;                       //保额
}
