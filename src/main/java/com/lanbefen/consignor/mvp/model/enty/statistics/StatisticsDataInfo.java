/*
 * Holds overall driver, order, amount and car totals as strings.
 */
package com.lanbefen.consignor.mvp.model.enty.statistics;

/**
 * 统计数据
 */
public class StatisticsDataInfo {
    public String allDriver;
    public String allOrder;
    public String allAmount;
    public String allCar;
}
