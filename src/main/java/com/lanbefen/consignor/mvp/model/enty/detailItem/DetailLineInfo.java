package com.lanbefen.consignor.mvp.model.enty.detailItem;

/**
 * 详情 ItemType - 分割线
 * <p>
 * Both values are optional: 0 keeps the height and the background of the layout.
 */
public class DetailLineInfo {
    public int lineHeight;                      //分割线高度（px）
    public int lineColor;                       //分割线颜色（颜色资源 id）
}
