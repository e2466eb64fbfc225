/*
 * Receives the forward-geocode result for the delivery address of the edit find-car screen and
 * copies the first match into the activity's deliverPathInfo and goodsInfo. deliverPathInfo gets
 * the coordinates, province, city, district and area code, and goodsInfo gets the longitude and
 * latitude as strings. After applySourcePath, four address views are refreshed and geocodeType is
 * set to 2. calculateDistance runs last so the distance uses the new coordinates. Reverse-geocode
 * results are ignored.
 */
package app.deliver.findcar.listener;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.baidu.mapapi.model.LatLng;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.EditFindCarLiteDeliverActivity;

import java.util.List;

/**
 * 发货地址的地理编码查询监听器，找车业务
 */
public class EditGeocodeSearchListener implements GeocodeSearch.OnGeocodeSearchListener {

    private final EditFindCarLiteDeliverActivity activity;
    public EditGeocodeSearchListener(EditFindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        if (geocodeResult != null) {
            List<GeocodeAddress> list = geocodeResult.getGeocodeAddressList();
            if (list.size() > 0) {
                // Only the first address in the result list is used; an empty list changes
                // nothing.
                GeocodeAddress address = list.get(0);
                LatLonPoint point = address.getLatLonPoint();
                LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
                activity.deliverPathInfo.latLng = latLng;
                // The coordinates are stored as text by concatenating them with an empty string,
                // so a longitude of 116.4 becomes "116.4".
                activity.goodsInfo.deliverlon = "" + point.getLongitude();
                activity.goodsInfo.deliverlat = "" + point.getLatitude();
                activity.deliverPathInfo.placeprovince = address.getProvince();
                activity.deliverPathInfo.placecity = address.getCity();
                activity.deliverPathInfo.placecounty = address.getDistrict();
                activity.deliverPathInfo.placecitycode = address.getAdcode();
                activity.deliverPathInfo.placeparentcode = address.getAdcode();
                SourcePathInfo info = activity.deliverPathInfo;
                // The detailed address line is taken from goodsInfo.housename, while address joins
                // province, city and district with single spaces.
                info.shuAddress = activity.goodsInfo.housename;
                info.address = address.getProvince() + " " + address.getCity() + " " + address.getDistrict();
                activity.applySourcePath(2, activity.deliverPathInfo, false);
                activity.deliverDressClickItemView.setContent(activity.deliverPathInfo.shuAddress);
                activity.deliverAddressClickItemView.setContent(activity.deliverPathInfo.address);
                activity.deliverCitySearchView.setContent(activity.deliverPathInfo.address);
                activity.deliverAddressInputItemView.setContent(activity.deliverPathInfo.shuAddress);
                activity.geocodeType = 2;
                activity.calculateDistance();
            }
        } else {
            // With no result, only the detailed address is restored from housename; the
            // coordinates and region fields keep their earlier values.
            activity.deliverPathInfo.shuAddress = activity.goodsInfo.housename;
            activity.deliverDressClickItemView.setContent(activity.deliverPathInfo.shuAddress);
            activity.deliverAddressInputItemView.setContent(activity.deliverPathInfo.shuAddress);
        }
    }
}
