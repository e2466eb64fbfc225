/*
 * Stand-in for the Baidu map SDK's ReverseGeoCodeOption (the SDK is not served by any registry):
 * the location to look up, built in the SDK's chained style.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    private LatLng location;
    private int newVersion;
    private int radius = 1000;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public ReverseGeoCodeOption newVersion(int newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public ReverseGeoCodeOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    public LatLng getLocation() {
        return location;
    }

    public int getNewVersion() {
        return newVersion;
    }

    public int getRadius() {
        return radius;
    }
}
