/*
 * Plain holder for a push notification's fields, all kept as strings, with no logic.
 */
package com.lanbefen.consignor.mvp.model.enty;

/**
 * 消息推送
 */

public class NotificationInfo {
    public String id;
    public String billno;
    public String dispatcheruserid;
    public String type;
    public String code;
    public String dispatchno;
    public String andoridsound;
}
