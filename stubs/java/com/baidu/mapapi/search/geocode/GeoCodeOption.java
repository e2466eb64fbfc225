/*
 * Stand-in for the Baidu map SDK's GeoCodeOption (the SDK is not served by any registry): the
 * address and city to geocode, built in the SDK's chained style.
 */
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {

    private String city;
    private String address;

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }
}
