/*
 * A picture section of a detail list: a title, whether its title marker shows, and the pictures to
 * display.
 */
package com.lanbefen.consignor.mvp.model.enty.detailItem;

import com.lanbefen.consignor.mvp.model.enty.DisplayPictureInfo;

import java.util.List;

/**
 * 详情 ItemType - 图片
 */
public class DetailPictureInfo {
    public String title;                        //标题
    public boolean isShowTitleTip;              //是否显示标题标识
    public List<DisplayPictureInfo> list;       //图片列表
}
