/*
 * Unread count (quality) for one message type, held as an int pair.
 */
package com.lanbefen.consignor.mvp.model.enty.message;

/**
 * 各类型未读消息数（1：系统、2：活动、3：订单）
 */
public class MessageQualityInfo {
    public int type;
    public int quality;
}
