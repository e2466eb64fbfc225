/*
 * Global mutable static strings for an MQTT connection: address, login name, password and two
 * topic names, which any code may reassign.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class ApiModel {


    //接口地址
    public static String host = "ws://203.0.113.10:8083";
    //用户名称
    public static String userName = "test";
    //用户密码
    public static String passWord = "YOUR_MQTT_PASSWORD";
    //主题
    public static String ZHU_TI_TWO = "quotation";
    //mqtt订阅
    public static String mqtt_sub_topic = "ordersource/notify/";

}
