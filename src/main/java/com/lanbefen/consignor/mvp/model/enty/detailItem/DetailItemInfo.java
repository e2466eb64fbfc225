/*
 * One label and value pair shown as a single cell in a detail card.
 */
package com.lanbefen.consignor.mvp.model.enty.detailItem;

/**
 * 详情子条目：一个"标题：内容"单元格
 */
public class DetailItemInfo {
    public String title;                        //标题
    public String content;                      //内容
}
