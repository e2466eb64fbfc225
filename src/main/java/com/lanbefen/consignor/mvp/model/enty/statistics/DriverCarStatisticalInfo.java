/*
 * Holds driver and truck counts as strings for one label, pairing now and total fields with
 * yes-prefixed counterparts, plus a creation time.
 */
package com.lanbefen.consignor.mvp.model.enty.statistics;

/**
 * 司机货车统计
 */
public class DriverCarStatisticalInfo {
    public String label;              //时间字符串
    public String drivercarnow; // 货车总量
    public String drivercartotal;    // 货车总数
    public String drivernow;     //实时司机总数量
    public String drivertotal;        //司机总数量
    public String yesdrivercarnow;
    public String yesdrivercartotal;
    public String yesdrivernow;
    public String yesdrivertotal;
    public String createtime;
}
