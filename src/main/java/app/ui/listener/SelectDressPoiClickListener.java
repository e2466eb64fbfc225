/*
 * Applies a tapped POI search result to the activity. It clears the searching flag, reads the
 * current results from poiSearcher, and takes the item at the tapped position. Its title fills
 * inpiv_zhuanghuo. If a marker already exists, only its coordinates move to the POI. Otherwise the
 * POI's province, city, district and area code are first applied as a source path, and then the
 * marker position is set. Any exception is logged and ends the handler.
 */
package app.ui.listener;

import org.yczbj.ycrefreshviewlib.inter.OnItemClickListener;
import app.storage.AppUtils;

import com.amap.api.services.core.PoiItemV2;
import com.baidu.mapapi.model.LatLng;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;
import com.lanbefen.consignor.mvp.ui.activity.SelectDressXuanActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectDressPoiClickListener implements OnItemClickListener {
    public final SelectDressXuanActivity activity;

    public SelectDressPoiClickListener(SelectDressXuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        List<PoiItemV2> poiItems;
        try {
            activity.searching = false;
            poiItems = activity.poiSearcher.getPoiItems();
        } catch (Exception e) {
            AppUtils.log("", e.toString());
            return;
        }
        // getPoiItems() must return an ArrayList here, since this cast lies outside both try
        // blocks.
        ArrayList<PoiItemV2> temPois = (ArrayList<PoiItemV2>) poiItems;
        try {
            PoiItemV2 poiItem = temPois.get(position);
            activity.inpiv_zhuanghuo.setContent(poiItem.getTitle());

            if (activity.marker != null) {
                LatLng tempLatlng = new LatLng(poiItem.getLatLonPoint().getLatitude(),
                        poiItem.getLatLonPoint().getLongitude());
                activity.marker.latLng = tempLatlng;
            } else {
                SourcePathInfo sourcePathInfo = new SourcePathInfo();
                sourcePathInfo.placeprovince = poiItem.getProvinceName();
                sourcePathInfo.placecity = poiItem.getCityName();
                sourcePathInfo.placecounty = poiItem.getAdName();
                sourcePathInfo.placecitycode = poiItem.getAdCode();
                // The area code fills both the city code and the parent code.
                sourcePathInfo.placeparentcode = poiItem.getAdCode();
                // activity.marker is null on this branch, so applySourcePath must create it before
                // the next lines set its latLng. If it does not, the resulting
                // NullPointerException is caught and logged below.
                SelectDressXuanActivity.applySourcePath(activity, 2, sourcePathInfo, true);
                LatLng tempLatlng = new LatLng(poiItem.getLatLonPoint().getLatitude(),
                        poiItem.getLatLonPoint().getLongitude());
                activity.marker.latLng = tempLatlng;
            }
        } catch (Exception e) {
            AppUtils.log("", e.toString());
        }
    }
}
