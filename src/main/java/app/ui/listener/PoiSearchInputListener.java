/*
 * Input listener for SelectDressXuanActivity that runs an AMap POI keyword search as the user
 * types. The search uses the city of the current source path, and the results are delivered to the
 * activity.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;
import com.lanbefen.consignor.mvp.ui.activity.SelectDressXuanActivity;

/**
 * POI搜索输入监听器
 */
public class PoiSearchInputListener implements InputItemView.OnInputItemListener {
    
    private final SelectDressXuanActivity activity;
    
    public PoiSearchInputListener(SelectDressXuanActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onInputChanged(String content) {
        // When autoSearch is false, this one change is skipped and the flag is set back to true,
        // so the next input searches again.
        if (activity.autoSearch) {
            //实现输入提示的poi搜索
            if (!TextUtils.isEmpty(content)) {
                SourcePathInfo pathInfo = activity.sourcePathInfo;
                // When there is no source path, an empty city string is passed.
                String city = ((pathInfo != null) ? pathInfo.placecity : "");
                // The query arguments are the keyword, an empty type filter and the city.
                PoiSearchV2.Query inputquery = new PoiSearchV2.Query(content, "", city);
                inputquery.setPageSize(20);
                // Page 0 with a page size of 20 asks for the first 20 results only.
                inputquery.setPageNum(0);
                try {
                    PoiSearchV2 poiSearch = new PoiSearchV2(activity, inputquery);
                    // Results come back asynchronously to the activity, which is registered as the
                    // POI search listener.
                    poiSearch.setOnPoiSearchListener(activity);
                    poiSearch.searchPOIAsyn();
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            }
        } else {
            activity.autoSearch = true;
        }
    }
}
