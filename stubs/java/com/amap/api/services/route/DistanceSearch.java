/*
 * Stand-in for the AMap search SDK's DistanceSearch (the SDK is not served by any registry and its
 * service is online): calculateRouteDistanceAsyn answers on the main thread with the great-circle
 * distance (haversine) from each origin to the destination, in metres.
 */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.CityTable;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {

    public static final int TYPE_DISTANCE = 0;
    public static final int TYPE_DRIVING_DISTANCE = 1;

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int errorCode);
    }

    public static class DistanceQuery {
        private int type = TYPE_DRIVING_DISTANCE;
        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;

        public DistanceQuery() {
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<LatLonPoint> getOrigins() {
            return origins;
        }

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public void addOrigins(LatLonPoint... points) {
            for (LatLonPoint p : points) {
                origins.add(p);
            }
        }

        public LatLonPoint getDestination() {
            return destination;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }
    }

    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) throws AMapException {
        ServiceSettings.checkPrivacy();
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public DistanceResult calculateRouteDistance(DistanceQuery query) {
        List<DistanceItem> items = new ArrayList<>();
        LatLonPoint dest = query.getDestination();
        if (dest != null && query.getOrigins() != null) {
            int id = 1;
            for (LatLonPoint origin : query.getOrigins()) {
                DistanceItem item = new DistanceItem();
                item.setOriginId(id++);
                item.setDestId(1);
                // The query type is ignored, so even TYPE_DRIVING_DISTANCE gets the straight-line
                // distance and duration stays 0, whereas the SDK returns road distance and travel
                // time for driving queries.
                item.setDistance((float) CityTable.distance(origin.getLatitude(), origin.getLongitude(),
                        dest.getLatitude(), dest.getLongitude()));
                items.add(item);
            }
        }
        DistanceResult result = new DistanceResult();
        result.setDistanceQuery(query);
        result.setDistanceResults(items);
        return result;
    }

    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        // This is computed synchronously on the calling thread before posting, whereas the SDK
        // calculates off the main thread; here the error code is always success.
        final DistanceResult result = calculateRouteDistance(query);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDistanceSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
