/*
 * Starts an asynchronous AMap POI search whenever the address input changes, limited to the
 * current path's city when one is set, with the activity receiving results as the search listener.
 * While autoSearch is false, one change is ignored and the flag is reset.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.mvp.ui.activity.SelectDressXuanActivity;

public class SelectDressSearchListener implements InputItemView.OnInputItemListener {
    private final SelectDressXuanActivity activity;

    public SelectDressSearchListener(SelectDressXuanActivity activity) {
                this.activity = activity;
            }

    @Override
    public void onInputChanged(String input) {
                if (activity.autoSearch) {
                    // Empty input with autoSearch on starts no search and leaves the flag set.
                    if (!TextUtils.isEmpty(input)) {
                        String cityName = "";
                        // Without a SourcePathInfo the city argument stays an empty string, so no
                        // city is given to the query.
                        if (activity.sourcePathInfo != null) {
                            cityName = activity.sourcePathInfo.placecity;
                        }
                        PoiSearchV2.Query query = new PoiSearchV2.Query(input, "", cityName);
                        // 第一个参数为搜索关键字，第二个参数为POI搜索类型，第三个参数为搜索城市
                        query.setPageSize(20);// 设置每页最多返回多少条poiitem
                        // Page 0 asks for the first page of up to 20 results; later pages are
                        // never requested here.
                        query.setPageNum(0);
                        try {
                            PoiSearchV2 poiSearch = new PoiSearchV2(activity, query);
                            poiSearch.setOnPoiSearchListener(activity);
                            poiSearch.searchPOIAsyn();
                        } catch (AMapException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Re-arms searching, so only the single change that follows a content write
                    // such as the one from SelectDressPoiClickListener2 is skipped.
                    activity.autoSearch = true;
                }
            }
}
