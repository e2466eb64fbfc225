package com.lanbefen.consignor.mvp.model.enty.statistics;

/**
 * 订单统计
 */
public class OrderStatisticalInfo {
    /**
     * 公司ID
     */
    public String belongarea;
    //新增订单数
    public String total;
    //今日新增订单数
    public String totalNow;
    //已支付订单数
    public String payTotal;
    //今日已支付订单数
    public String payTotalNow;
    //待支付订单数
    public String sendTotal;
    //今日待支付订单数
    public String sendTotalNow;
    //承运订单数
    public String tranTotal;
    //今日承运订单数
    public String tranTotalNow;
    //运输订单数
    public String amountTotal;
    //今日运输订单数
    public String amountTotalNow;
    //完成订单数
    public String receiveTotal;
    //今日完成订单数
    public String receiveTotalNow;
    //已收单数
    public String delTotal;
    //今日已收单数
    public String delTotalNow;
    //取消订单数
    public String cancelTotal;
    //今日取消订单数
    public String cancelTotalNow;
    //抢单
    public String robTotal;
    /**
     * This is the today count for robTotal, following the Total/TotalNow pairing used by every
     * field above.
     */
    public String robTotalNow;
    /**
     * This is kept as text like every other field here, so parse counts before comparing or
     * summing them.
     */
    public String createtime;
}
