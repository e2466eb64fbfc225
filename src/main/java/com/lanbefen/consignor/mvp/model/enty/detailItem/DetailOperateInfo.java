package com.lanbefen.consignor.mvp.model.enty.detailItem;

import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;

import java.util.List;

/**
 * 详情 ItemType - 操作区域
 * <p>
 * type 1 shows the operation list, type 2 the transport-type switch (operate "1" selects its first
 * tab).
 */
public class DetailOperateInfo {
    public int type;                                    //类型
    public String operate;                              //运输方式标识
    public List<OrderOperateInfo> operateInfoList;      //操作项
}
