/*
 * Handles a tap on a POI result in SelectDressXuanActivity: the POI title goes into the zhuanghuo
 * input and its coordinates into the activity's SourcePathInfo, which is first created from the
 * POI's region fields when none exists yet.
 */
package app.ui.listener;

import com.amap.api.services.core.PoiItemV2;
import com.baidu.mapapi.model.LatLng;
import app.listeners.ItemAdapter;
import app.storage.AppUtils;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;
import com.lanbefen.consignor.mvp.ui.activity.SelectDressXuanActivity;

import java.util.ArrayList;

public class SelectDressPoiClickListener2 implements ItemAdapter.OnItemClickListener {
    private final SelectDressXuanActivity activity;

    public SelectDressPoiClickListener2(SelectDressXuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        try {
            // Cleared before setContent; SelectDressSearchListener skips one input change while
            // autoSearch is false and then sets it back to true, so writing the title does not
            // start another POI search if that change reaches it.
            activity.autoSearch = false;
            ArrayList<PoiItemV2> poiItemArrayList = (ArrayList<PoiItemV2>) activity.adapter.getItems();
            PoiItemV2 poiItem = poiItemArrayList.get(position);
            activity.inpiv_zhuanghuo.setContent(poiItem.getTitle());
            if (activity.sourcePathInfo != null) {
                // With an existing path only latLng changes; province, city and codes stay as they
                // were. The AMap latitude and longitude are copied unchanged into a Baidu LatLng.
                LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                activity.sourcePathInfo.latLng = latLng;
            } else {
                SourcePathInfo sourcePathInfo = new SourcePathInfo();
                sourcePathInfo.placeprovince = poiItem.getProvinceName();
                sourcePathInfo.placecity = poiItem.getCityName();
                sourcePathInfo.placecounty = poiItem.getAdName();
                sourcePathInfo.placecitycode = poiItem.getAdCode();
                // The POI has a single ad code, so it fills both placecitycode and
                // placeparentcode.
                sourcePathInfo.placeparentcode = poiItem.getAdCode();
                SelectDressXuanActivity.applySourcePath(activity, 2, sourcePathInfo, true);
                LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                // Relies on applySourcePath having stored a non-null activity.sourcePathInfo; any
                // exception here, or from the cast or index above, is only logged.
                activity.sourcePathInfo.latLng = latLng;
            }
        } catch (Exception e) {
            AppUtils.log("", e.toString());
        }

    }
}
