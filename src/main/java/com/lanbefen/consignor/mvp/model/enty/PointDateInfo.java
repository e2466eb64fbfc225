/*
 * Pairs a Baidu map coordinate with its time text, gtm.
 */
package com.lanbefen.consignor.mvp.model.enty;

import com.baidu.mapapi.model.LatLng;

public class PointDateInfo {
    public LatLng latLng;
    public String gtm;//时间;
}
