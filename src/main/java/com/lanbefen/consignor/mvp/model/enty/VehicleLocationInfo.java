package com.lanbefen.consignor.mvp.model.enty;

public class VehicleLocationInfo {

    public String utc;//最后定位时间(UTC标准时)
    public String lat;//地图纬度
    public String lon;//地图经度
    public String drc;//车头方向
    public String spd;//车速
    public String country;//国家编号
    public String province;//省
    public String city;//市
    public String adr;//地址
    public String mil;//总里程
}
