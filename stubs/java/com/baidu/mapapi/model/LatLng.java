/*
 * Stand-in for the Baidu map SDK's LatLng (the SDK is not served by any registry and its engine is
 * native code): an immutable latitude/longitude pair.
 */
package com.baidu.mapapi.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "latitude: " + latitude + ", longitude: " + longitude;
    }
}
