/*
 * Stand-in for the AMap search SDK's GeocodeSearch (the SDK is not served by any registry and its
 * service is online): getFromLocationNameAsyn answers on the main thread from a small table of
 * Chinese places (CityTable), as the SDK answers from its server.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.CityTable;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        ServiceSettings.checkPrivacy();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public List<GeocodeAddress> getFromLocationName(GeocodeQuery query) {
        List<GeocodeAddress> list = new ArrayList<>();
        CityTable.Row row = CityTable.geocode(query.getLocationName(), query.getCity());
        if (row != null) {
            String city = row.city.isEmpty() ? row.province : row.city;
            list.add(new GeocodeAddress(formatAddress(row, query.getLocationName()), row.province, city,
                    row.district, row.adcode, new LatLonPoint(row.latitude, row.longitude)));
        }
        return list;
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final List<GeocodeAddress> list = getFromLocationName(query);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeocodeSearched(new GeocodeResult(query, list), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    /** The place's full name followed by what the address says beyond it. */
    private static String formatAddress(CityTable.Row row, String address) {
        String rest = address == null ? "" : address.trim();
        for (String part : new String[]{row.province, row.city, row.district}) {
            if (!part.isEmpty() && rest.startsWith(part)) {
                rest = rest.substring(part.length());
            }
        }
        return row.fullName() + rest;
    }
}
