/*
 * Turns a selected city into a SourcePathInfo, copying province, city, county, code and parent
 * code. It applies the result through applySourcePath with type 2 and the flag false.
 */
package app.ui.listener;

import com.fenrario.common.entity.region.RegionInfo;
import com.fenrario.common.widget.itemView.CitySearchView;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;
import com.lanbefen.consignor.mvp.ui.activity.SelectDressXuanActivity;

public class SourceCityPickNoSaveListener implements CitySearchView.OnCitySearchSelectListener {
    public final SelectDressXuanActivity activity;

    public SourceCityPickNoSaveListener(SelectDressXuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCitySelected(RegionInfo result) {
        SourcePathInfo pathInfo = new SourcePathInfo();
        pathInfo.placeprovince = result.province;
        pathInfo.placecity = result.city;
        pathInfo.placecounty = result.county;
        pathInfo.placecitycode = result.code;
        pathInfo.placeparentcode = result.parentcode;
        // false is the only difference from SourceCityPickListener's call, which passes true for
        // the same path fields.
        SelectDressXuanActivity.applySourcePath(activity, 2, pathInfo, false);
    }
}
