/*
 * Groups the outputs of a freight calculation item for one order: insurance, service, other and
 * broker amounts, driver freight and the total without and with tax, all as strings.
 */
package com.lanbefen.consignor.mvp.model.enty.detailItem;

import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

/**
 * 详情 ItemType - 运费核算结果
 */
public class DetailFreightTipInfo {
    public OrderInfo orderInfo;                 //订单
    public String insurePrice;                  //保险费用
    public String servicePrice;                 //信息服务费
    public String driverOtherPrice;             //其他费用
    public String brokercommission;             //经纪人金额
    public String driverPrice;                  //司机运费
    public String totalPrice;                   //运费总价格
    public String taxTotalPrice;                //含税运费总价格
}
