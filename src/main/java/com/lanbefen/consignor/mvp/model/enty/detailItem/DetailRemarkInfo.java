package com.lanbefen.consignor.mvp.model.enty.detailItem;

/**
 * 详情 ItemType - 备注
 * <p>
 * topLeft and topRight are shown as HTML.
 */
public class DetailRemarkInfo {
    public String title;                        //标题
    public boolean isShowTitleTip;              //是否显示标题标识
    public String topLeft;                      //上部 - 左边文本
    public String topRight;                     //上部 - 右边文本
    public String remark;                       //备注内容
}
