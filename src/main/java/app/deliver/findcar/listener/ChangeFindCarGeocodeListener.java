/*
 * Turns a forward geocoding result (address to coordinates) into the delivery location of
 * ChangeFindCarActivity. From the first returned address it fills deliverPathInfo and the
 * goodsInfo coordinates, passes the path to applySourcePath, and copies the addresses into the
 * delivery views. It then sets geocodeType and recalculates the distance. A null result only puts
 * the warehouse name back as the street address, and reverse-geocoding callbacks are ignored.
 */
package app.deliver.findcar.listener;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.baidu.mapapi.model.LatLng;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.ChangeFindCarActivity;

import java.util.List;

public class ChangeFindCarGeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {

    public final ChangeFindCarActivity activity;

    public ChangeFindCarGeocodeListener(ChangeFindCarActivity activity) {
        this.activity = activity;
    }

    /**
     * 地址转经纬度
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // rCode is not checked; only a null result takes the fallback branch.
        if (null != result) {
            List<GeocodeAddress> geocodeAddressList = result.getGeocodeAddressList();
            // An empty address list changes nothing, not even the fallback text.
            if (geocodeAddressList.size() > 0) {
                GeocodeAddress geocodeAddress = geocodeAddressList.get(0);
                LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
                LatLng currentLatLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());

                activity.deliverPathInfo.latLng = currentLatLng;
                // Coordinates are stored as decimal strings; for example, a longitude of 120.15
                // becomes "120.15".
                activity.goodsInfo.deliverlon = latLonPoint.getLongitude() + "";
                activity.goodsInfo.deliverlat = latLonPoint.getLatitude() + "";
                activity.deliverPathInfo.placeprovince = geocodeAddress.getProvince();
                activity.deliverPathInfo.placecity = geocodeAddress.getCity();
                activity.deliverPathInfo.placecounty = geocodeAddress.getDistrict();
                // The same adcode fills both the city code and the parent code.
                activity.deliverPathInfo.placecitycode = geocodeAddress.getAdcode();
                activity.deliverPathInfo.placeparentcode = geocodeAddress.getAdcode();
                // The street-level address comes from goodsInfo.housename, not from the geocoded
                // result.
                activity.deliverPathInfo.shuAddress = activity.goodsInfo.housename;
                // Province, city and district are joined with single spaces, for example "P C D".
                activity.deliverPathInfo.address = geocodeAddress.getProvince() + " " + geocodeAddress.getCity() + " " + geocodeAddress.getDistrict();
                // Called after every deliverPathInfo field is filled and before the views are
                // updated.
                activity.applySourcePath(2, activity.deliverPathInfo, false);

                activity.deliverDressView.setContent(activity.deliverPathInfo.shuAddress);

                //界面的省市县
                activity.deliverAddressView.setContent(activity.deliverPathInfo.address);
                activity.deliverCitySearchView.setContent(activity.deliverPathInfo.address);

                activity.deliverAddressInput.setContent(activity.deliverPathInfo.shuAddress);

                // geocodeType is set before calculateDistance, which runs once the path and the
                // views are complete.
                activity.geocodeType = 2;
                activity.calculateDistance();
            }
        } else {
            // Without a result, only the street address text is refreshed; coordinates and region
            // fields keep their old values.
            activity.deliverPathInfo.shuAddress = activity.goodsInfo.housename;
            activity.deliverDressView.setContent(activity.deliverPathInfo.shuAddress);
            activity.deliverAddressInput.setContent(activity.deliverPathInfo.shuAddress);
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }
}
