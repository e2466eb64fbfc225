package com.lanbefen.consignor.mvp.model.enty.detailItem;

/**
 * 详情 ItemType - 卖车运费汇总
 */
public class DetailAllPriceInfo {
    public String totalPrice;                   //运费总价
    public String yftopPrice;                   //装车费
    public String cctopPrice;                   //仓储费
    public String driverPrice;                  //司机运费
    public String tempcode5;                    //备注
}
