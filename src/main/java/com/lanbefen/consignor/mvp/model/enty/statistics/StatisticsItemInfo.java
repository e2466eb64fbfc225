/*
 * Holds one title and content text pair for a statistics entry.
 */
package com.lanbefen.consignor.mvp.model.enty.statistics;

/**
 * 数据
 */
public class StatisticsItemInfo {
    public String title;
    public String content;
}
