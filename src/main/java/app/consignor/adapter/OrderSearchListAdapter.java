/*
 * Shows search results with FindCarAdapter's rows and keeps its own copies of the two ints passed
 * in.
 */
package app.consignor.adapter;

import android.content.Context;

import app.order.search.OrderListContract;

/**
 * 订单搜索结果列表：行是找车单（listSearchCarByDispatcher），条目与 FindCarAdapter 相同，另记下角色和订单状态
 */
public class OrderSearchListAdapter extends FindCarAdapter {

    public int orderType;
    public int orderStatus;

    public OrderSearchListAdapter(Context context, OrderListContract filter, int orderType, int orderStatus) {
        // orderType becomes the parent's ownerId and orderStatus its tabIndex, so each pair holds
        // the same value.
        super(context, filter, orderType, orderStatus);
        this.orderType = orderType;
        this.orderStatus = orderStatus;
    }
}
