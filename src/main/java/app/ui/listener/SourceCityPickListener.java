/*
 * Turns a city search result into a SourcePathInfo, copying province, city, county, code and
 * parent code. It applies the result to the activity through applySourcePath with type 2 and the
 * flag true.
 */
package app.ui.listener;

import com.fenrario.common.entity.region.RegionInfo;
import com.fenrario.common.widget.itemView.CitySearchView;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;
import com.lanbefen.consignor.mvp.ui.activity.SelectDressXuanActivity;

public class SourceCityPickListener implements CitySearchView.OnCitySearchListener {
    public final SelectDressXuanActivity activity;

    public SourceCityPickListener(SelectDressXuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCitySearched(RegionInfo result) {
        SourcePathInfo pathInfo = new SourcePathInfo();
        pathInfo.placeprovince = result.province;
        pathInfo.placecity = result.city;
        pathInfo.placecounty = result.county;
        pathInfo.placecitycode = result.code;
        pathInfo.placeparentcode = result.parentcode;
        // Differs from SourceCityPickNoSaveListener only in this true flag and in the listener
        // interface it answers.
        SelectDressXuanActivity.applySourcePath(activity, 2, pathInfo, true);
    }
}
