/*
 * Converts coordinates into the offset system used by the Baidu map library. wgs84ToGcj02 applies
 * a polynomial-and-sine shift built from transformLat and transformLon. It then applies the same
 * rotation-and-offset step that bdEncrypt performs on its own.
 */
package app.util;

import com.baidu.mapapi.model.LatLng;

public class CoordinateUtil {
    /**
     * x_pi equals pi × 3000 / 180. a and ee are used only in the radius terms of wgs84ToGcj02.
     */
    public static double x_pi = 52.35987755982988;
    public static double pi = 3.141592653589793;
    public static double a = 6378245.0;
    public static double ee = 0.006693421622965943;

    public static String bdEncrypt(double gg_lon, double gg_lat) {
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        // Returns longitude first, as the text "lon,lat" in Double's default format, rather than a
        // LatLng.
        return bd_lon + "," + bd_lat;
    }

    // Shifts a WGS-84 point to GCJ-02 and then to BD-09.
    public static LatLng wgs84ToGcj02(double lng, double lat) {
        // Both shifts are evaluated relative to 105° E, 35° N. At exactly that point x and y are
        // 0, so transformLat returns -100 and transformLon returns 300.
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLon(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * pi;
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // The shift values become degree offsets: latitude is divided by the meridian radius, and
        // longitude by the parallel radius scaled by cos(latitude).
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
        dLng = (dLng * 180.0) / (a / sqrtMagic * Math.cos(radLat) * pi);
        double mgLat = lat + dLat;
        double mgLng = lng + dLng;
        double z = Math.sqrt(mgLat * mgLat + mgLng * mgLng) + 0.00002 * Math.sin(mgLat * x_pi);
        double theta = Math.atan2(mgLat, mgLng) + 0.000003 * Math.cos(mgLng * x_pi);
        double bdLng = z * Math.cos(theta) + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;
        // Baidu's LatLng takes latitude first, so the arguments are in reverse order relative to
        // the method's parameters.
        return new LatLng(bdLat, bdLng);
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }
}
