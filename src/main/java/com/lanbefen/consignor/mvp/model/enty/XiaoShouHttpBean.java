/*
 * Carries the updater's name and the time, both as strings, from a sales-side quotation message,
 * exposed through plain getters.
 */
package com.lanbefen.consignor.mvp.model.enty;

/**
 * 销售端 MQTT 消息：谁在什么时间更新了报价
 */
public class XiaoShouHttpBean {

    public String name;

    public String time;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }
}
