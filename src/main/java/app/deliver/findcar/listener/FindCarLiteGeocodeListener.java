/*
 * Turns a forward geocoding result into the departure point of FindCarLiteDeliverActivity. The
 * first address found supplies coordinates, province, city, district and adcode to
 * deliverSourcePathInfo and goodsInfo. Its text is then copied to the address, path and
 * city-search rows. Only after these fields are filled does it call applySourcePathFor with 2, set
 * geocodeType to 2 and recompute the distance, so both steps read the new point. A null result
 * clears the detailed address instead.
 */
package app.deliver.findcar.listener;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.baidu.mapapi.model.LatLng;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.FindCarLiteDeliverActivity;

import java.util.List;

// 地址解析完成后回填发货地信息
public class FindCarLiteGeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {

    public final FindCarLiteDeliverActivity activity;

    public FindCarLiteGeocodeListener(FindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        if (geocodeResult != null) {
            List<GeocodeAddress> geocodeAddresses = geocodeResult.getGeocodeAddressList();
            // An empty address list leaves every field and row unchanged.
            if (geocodeAddresses.size() > 0) {
                GeocodeAddress geocodeAddress = geocodeAddresses.get(0);
                LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
                LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                activity.deliverSourcePathInfo.latLng = latLng;
                // Coordinates are stored as strings by concatenation, so a longitude of 120.15
                // becomes "120.15".
                activity.goodsInfo.deliverlon = (latLonPoint.getLongitude() + "");
                activity.goodsInfo.deliverlat = (latLonPoint.getLatitude() + "");
                activity.deliverSourcePathInfo.placeprovince = geocodeAddress.getProvince();
                activity.deliverSourcePathInfo.placecity = geocodeAddress.getCity();
                activity.deliverSourcePathInfo.placecounty = geocodeAddress.getDistrict();
                activity.deliverSourcePathInfo.placecitycode = geocodeAddress.getAdcode();
                activity.deliverSourcePathInfo.placeparentcode = geocodeAddress.getAdcode();
                activity.deliverSourcePathInfo.shuAddress = geocodeAddress.getFormatAddress();
                activity.deliverAddressInputItemView.setContent(activity.deliverSourcePathInfo.shuAddress);
                // The region text joins province, city and district with single spaces, as in "P C
                // D"; the formatted street address is kept separately in shuAddress.
                activity.deliverSourcePathInfo.address = geocodeAddress.getProvince() + " " + geocodeAddress.getCity() + " " + geocodeAddress.getDistrict();
                activity.applySourcePathFor(2, activity.deliverSourcePathInfo, false);
                activity.deliverDressItemView.setContent(activity.deliverSourcePathInfo.shuAddress);
                activity.deliverSourcePathItemView.setContent(activity.deliverSourcePathInfo.address);
                activity.deliverCitySearchView.setContent(activity.deliverSourcePathInfo.address);
                activity.geocodeType = 2;
                activity.calculateDistance();
            }
        } else {
            // With no result, only the detailed address and its two rows are cleared; the
            // coordinates and region fields keep their earlier values.
            activity.deliverSourcePathInfo.shuAddress = "";
            activity.deliverDressItemView.setContent("");
            activity.deliverAddressInputItemView.setContent(activity.deliverSourcePathInfo.shuAddress);
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
    }
}
