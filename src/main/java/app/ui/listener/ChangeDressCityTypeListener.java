/*
 * Handles a city search result for SelectDressXuanActivity by copying the region's five place
 * fields into a new SourcePathInfo and applying it with 3 as the type and true as the flag.
 */
package app.ui.listener;

import com.fenrario.common.entity.region.RegionInfo;
import com.fenrario.common.widget.itemView.CitySearchView;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;
import com.lanbefen.consignor.mvp.ui.activity.SelectDressXuanActivity;

public class ChangeDressCityTypeListener implements CitySearchView.OnCitySearchListener {
    private final SelectDressXuanActivity activity;

    public ChangeDressCityTypeListener(SelectDressXuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCitySearched(RegionInfo city) {
        SourcePathInfo sourcePathInfo = new SourcePathInfo();
        sourcePathInfo.placeprovince = city.province;
        sourcePathInfo.placecity = city.city;
        sourcePathInfo.placecounty = city.county;
        sourcePathInfo.placecitycode = city.code;
        sourcePathInfo.placeparentcode = city.parentcode;
        // Only this listener passes 3; the other listeners in this package that call
        // applySourcePath pass 2.
        SelectDressXuanActivity.applySourcePath(activity, 3, sourcePathInfo, true);
    }
}
