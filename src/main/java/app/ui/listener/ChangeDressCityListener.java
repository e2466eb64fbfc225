/*
 * Builds a SourcePathInfo from a region found through a city search and hands it to
 * SelectDressXuanActivity.applySourcePath with 2 and true, leaving all further handling to the
 * activity.
 */
package app.ui.listener;

import com.fenrario.common.entity.region.RegionInfo;
import com.fenrario.common.widget.itemView.CitySearchView;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;
import com.lanbefen.consignor.mvp.ui.activity.SelectDressXuanActivity;

/**
 * City search handler for SelectDressXuanActivity. It matches ChangeDressCityTypeListener except that
 * it passes 2 instead of 3 as the second argument.
 */
public class ChangeDressCityListener implements CitySearchView.OnCitySearchListener {
    private final SelectDressXuanActivity activity;

    public ChangeDressCityListener(SelectDressXuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCitySearched(RegionInfo city) {
        // Each call creates a fresh SourcePathInfo, so only the five place fields copied below are
        // set here; the region's code becomes placecitycode and its parentcode becomes
        // placeparentcode.
        SourcePathInfo sourcePathInfo = new SourcePathInfo();
        sourcePathInfo.placeprovince = city.province;
        sourcePathInfo.placecity = city.city;
        sourcePathInfo.placecounty = city.county;
        sourcePathInfo.placecitycode = city.code;
        sourcePathInfo.placeparentcode = city.parentcode;
        SelectDressXuanActivity.applySourcePath(activity, 2, sourcePathInfo, true);
    }
}
