/*
 * Stand-in for the AMap search SDK's DistanceResult (the SDK is not served by any registry): the
 * query and one DistanceItem per origin.
 */
package com.amap.api.services.route;

import java.util.List;

public class DistanceResult {

    private DistanceSearch.DistanceQuery distanceQuery;
    private List<DistanceItem> distanceResults;

    public DistanceSearch.DistanceQuery getDistanceQuery() {
        return distanceQuery;
    }

    public void setDistanceQuery(DistanceSearch.DistanceQuery distanceQuery) {
        this.distanceQuery = distanceQuery;
    }

    public List<DistanceItem> getDistanceResults() {
        return distanceResults;
    }

    public void setDistanceResults(List<DistanceItem> distanceResults) {
        this.distanceResults = distanceResults;
    }
}
