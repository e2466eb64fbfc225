/*
 * Stand-in for the AMap search SDK's PoiSearchV2 (the SDK is not served by any registry and its
 * service is online): searchPOIAsyn answers on the main thread with the places of a small table
 * (CityTable) whose names match the keyword, inside the query's city when one is given.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.CityTable;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.core.ServiceSettings;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchV2 {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 0;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) throws AMapException {
        ServiceSettings.checkPrivacy();
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public PoiResultV2 searchPOI() {
        // The category is ignored and matches come from CityTable rather than the SDK's online POI
        // service, so only provinces, cities and districts are found.
        List<CityTable.Row> rows = CityTable.search(query.getQueryString(), query.getCity());
        ArrayList<PoiItemV2> pois = new ArrayList<>();
        int from = Math.max(0, query.getPageNum()) * query.getPageSize();
        for (int i = from; i < rows.size() && pois.size() < query.getPageSize(); i++) {
            CityTable.Row row = rows.get(i);
            PoiItemV2 item = new PoiItemV2(row.adcode, new LatLonPoint(row.latitude, row.longitude), row.name(),
                    row.fullName());
            item.setProvinceName(row.province);
            item.setCityName(row.city.isEmpty() ? row.province : row.city);
            item.setAdName(row.district);
            item.setAdCode(row.adcode);
            pois.add(item);
        }
        return new PoiResultV2(query, pois, (rows.size() + query.getPageSize() - 1) / Math.max(1, query.getPageSize()));
    }

    public void searchPOIAsyn() {
        // The search runs synchronously on the calling thread and only the callback is posted,
        // whereas the SDK searches off the main thread; here the code is always success.
        final PoiResultV2 result = searchPOI();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
