/*
 * Seven public string fields for one track point, kept unparsed and unchecked.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class TrajectoryInfo {
    public String agl;
    public String gtm;
    public String hgt;
    public String lat;
    public String lon;
    public String mlg;
    public String spd;
}
