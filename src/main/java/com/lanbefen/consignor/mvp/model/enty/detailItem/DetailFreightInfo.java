/*
 * Groups the inputs of a freight calculation item: the order, unit and deal prices, subsidy,
 * deducted cost, goods name and the loading and storage fees, all kept as strings.
 */
package com.lanbefen.consignor.mvp.model.enty.detailItem;

import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

/**
 * 详情 ItemType - 运费核算输入
 */
public class DetailFreightInfo {
    public OrderInfo orderInfo;                 //订单
    public String goodsPrice;                   //货物单价
    public String tradprice;                    //成交单价
    public String grants;                       //补助金
    public String otherPrice;                   //扣除费用
    public String goodsdescription;             //货物名称
    public String driverzcf;                    //装车费
    public String driverccf;                    //仓储费
}
