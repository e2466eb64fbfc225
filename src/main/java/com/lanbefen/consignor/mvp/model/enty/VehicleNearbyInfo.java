/*
 * Holds the nearby and system-wide vehicle counts, both as text.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class VehicleNearbyInfo {

    public String nearCarTotal;//附近车辆总数
    public String CarTotal;//系统车辆总数
}
