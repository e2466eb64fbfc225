/*
 * Describes one order action, with its label, icon resource id, type, handler and target order; it
 * starts out enabled.
 */
package com.lanbefen.consignor.mvp.model.enty;

import app.order.operate.OperateHandler;

public class OrderOperateInfo {
    public boolean  isEnable = true;
    public String operate;
    public OperateHandler iOrderOperate;
    public int operateImageId;
    public int type;
    public OrderInfo  orderInfo;

}
