/*
 * Turns a region picked in CitySearchView into a SourcePathInfo and hands it to
 * SelectDressXuanActivity.applySourcePath.
 */
package app.ui.listener;

import com.fenrario.common.entity.region.RegionInfo;
import com.fenrario.common.widget.itemView.CitySearchView;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;
import com.lanbefen.consignor.mvp.ui.activity.SelectDressXuanActivity;

/**
 * 城市选择完成监听器
 */
public class CitySelectListener implements CitySearchView.OnCitySearchSelectListener {
    
    private final SelectDressXuanActivity activity;
    
    public CitySelectListener(SelectDressXuanActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCitySelected(RegionInfo regionInfo) {
        // A fresh SourcePathInfo is built for each selection. Only the province, city, county,
        // code and parent code fields are filled, and the rest keep their defaults.
        SourcePathInfo pathInfo = new SourcePathInfo();
        pathInfo.placeprovince = regionInfo.province;
        pathInfo.placecity = regionInfo.city;
        pathInfo.placecounty = regionInfo.county;
        pathInfo.placecitycode = regionInfo.code;
        pathInfo.placeparentcode = regionInfo.parentcode;
        // The path is passed with the fixed values 3 and false, and the static helper receives the
        // activity explicitly.
        SelectDressXuanActivity.applySourcePath(activity, 3, pathInfo, false);
    }
}
