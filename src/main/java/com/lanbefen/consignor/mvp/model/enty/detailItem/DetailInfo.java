package com.lanbefen.consignor.mvp.model.enty.detailItem;

import java.util.List;

import app.order.operate.OperateHandler;

/**
 * 详情 ItemType - 明细
 * <p>
 * One card of an order detail list: a title, a grid of label/value cells and top and bottom rows of
 * up to three texts each. spanCount starts at 1 because GridLayoutManager rejects smaller values.
 */
public class DetailInfo {
    public String title;                        //标题
    public boolean isShowTitleTip;              //是否显示标题标识
    public String operateText;                  //操作 - 文本描述
    public OperateHandler iOrderOperate;        //操作 - 执行
    public int spanCount = 1;                   //子条目列数
    public List<DetailItemInfo> infoList;       //子条目
    public String topLeftText;                  //上部 - 左边文本
    public String topMiddleText;                //上部 - 中间文本（HTML）
    public String topRightText;                 //上部 - 右边文本
    public String bottomLeftText;               //下部 - 左边文本
    public String bottomMiddleText;             //下部 - 中间文本
    public String bottomRightText;              //下部 - 右边文本
}
