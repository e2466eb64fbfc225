/*
 * Names the kinds of app events and maps each ordinal back to its constant, so an int can be
 * turned into an EventType.
 */
package app.goods.form;

import java.util.HashMap;
import java.util.Map;

public enum EventType {
    //刷新运单详情
    EVENT_REFRESH_ORDER_INFO,
    //刷新电话
    EVENT_REFRESH_PHONE,
    //刷新承运人管理页面
    EVENT_REFRESH_CARRIER_MANAGE_VIEW,
    //刷新统计界面
    EVENT_REFRESH_STATISTICS_VIEW,
    //刷新承运人列表
    EVENT_REFRESH_CARRIER_LIST,
    //刷新委托人信息
    EVENT_REFRESH_CONSIGNOR_INFO,
    //刷新消息红点
    EVENT_REFRESH_MESSAGE_POINT,
    //刷新整个运单列表
    EVENT_REFRESH_ORDER_LIST,
    //刷新整个司机列表
    EVENT_REFRESH_DRIVER_LIST,
    //刷新整个车辆列表
    EVENT_REFRESH_VEHICLE_LIST,
    //刷新运单操作
    EVENT_REFRESH_ORDER_OPERATE,
    //刷新运单详情界面
    EVENT_REFRESH_ORDER_DETAIL,
    //登录状态改变
    EVENT_LOGIN_STATUS,
    //结束操作界面
    EVENT_OPERATE_ACTIVITY_FINISH,
    //结束某个activity
    EVENT_ACTIVITY_FINISH,
    //发布货源成功
    EVENT_REFRESH_SEND_SUCCESS,
    //移动到我的tab
    EVENT_MOVE_TO_MINE,
    //移动到计算器
    EVENT_MOVE_TO_JISUAN,
    CHANGE_TAB_FRAGMENT,
    //移动到运单
    EVENT_MOVE_TO_YUNDAN,
    //刷新报价列表
    EVENT_REFRESH_BAOJIA_LIST;
    /**
     * Ordinals follow declaration order, so 0 maps to EVENT_REFRESH_ORDER_INFO; inserting or
     * moving a constant changes which event an int means, and fromOrdinal returns null for values
     * not in the map.
     */
    public static Map<Integer, EventType> ordinalMap = new HashMap<>();

    public static EventType fromOrdinal(int value) {
        return ordinalMap.get(value);
    }

    static {
        // Runs after all constants exist, so values() is complete here.
        for (EventType item : values()) {
            ordinalMap.put(item.ordinal(), item);
        }
    }
}
