/*
 * Stand-in for the Baidu map SDK's GeoCoder (the SDK is not served by any registry, its engine is
 * native and its service online): answers on the main thread from the small table of Chinese
 * places that the AMap stand-ins use (CityTable); reverse geocoding finds the nearest place within
 * 50 km, or RESULT_NOT_FOUND.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.CityTable;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Unlike the SDK's GeoCoder, which queries Baidu's online service, this stub looks places up in
 * the local CityTable and posts each answer to the main thread. A reverse lookup farther than 50
 * km from every listed place returns RESULT_NOT_FOUND, and the option's radius is not read.
 */
public class GeoCoder {

    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        if (destroyed || option == null) {
            return false;
        }
        final GeoCodeResult result = new GeoCodeResult();
        CityTable.Row row = CityTable.geocode(option.getAddress(), option.getCity());
        if (row == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.setAddress(row.fullName());
            result.setLocation(new LatLng(row.latitude, row.longitude));
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.getLocation() == null) {
            return false;
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        LatLng location = option.getLocation();
        result.setLocation(location);
        CityTable.Row row = CityTable.nearest(location.latitude, location.longitude, 50000);
        if (row == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            double meters = CityTable.distance(location.latitude, location.longitude, row.latitude, row.longitude);
            result.setAddress(row.fullName());
            result.setSematicDescription(row.name() + "中心" + directionOf(location, row) + Math.round(meters) + "米");
            result.setAdcode(Integer.parseInt(row.adcode));
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    /** 东/西/南/北 of the place's centre, by the larger of the two offsets. */
    private static String directionOf(LatLng location, CityTable.Row row) {
        double dLat = location.latitude - row.latitude;
        double dLon = (location.longitude - row.longitude) * Math.cos(Math.toRadians(row.latitude));
        if (Math.abs(dLat) >= Math.abs(dLon)) {
            return dLat >= 0 ? "北" : "南";
        }
        return dLon >= 0 ? "东" : "西";
    }

    private void post(final Runnable r) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    r.run();
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
