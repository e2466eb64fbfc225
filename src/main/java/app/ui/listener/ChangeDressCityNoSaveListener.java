/*
 * Handles a region picked from the CitySearchView list: it copies the region's province, city,
 * county, code and parentcode into a new SourcePathInfo and applies it to SelectDressXuanActivity.
 */
package app.ui.listener;

import com.fenrario.common.entity.region.RegionInfo;
import com.fenrario.common.widget.itemView.CitySearchView;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;
import com.lanbefen.consignor.mvp.ui.activity.SelectDressXuanActivity;

/**
 * List-pick handler for SelectDressXuanActivity. It maps the region like ChangeDressCityListener but
 * passes false as the last argument of applySourcePath.
 */
public class ChangeDressCityNoSaveListener implements CitySearchView.OnCitySearchSelectListener {

    private final SelectDressXuanActivity activity;

    public ChangeDressCityNoSaveListener(SelectDressXuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCitySelected(RegionInfo city) {
        SourcePathInfo sourcePathInfo = new SourcePathInfo();
        sourcePathInfo.placeprovince = city.province;
        sourcePathInfo.placecity = city.city;
        sourcePathInfo.placecounty = city.county;
        sourcePathInfo.placecitycode = city.code;
        sourcePathInfo.placeparentcode = city.parentcode;
        // The type argument 2 is the same one ChangeDressCityListener passes, so both listeners
        // make the same applySourcePath call apart from the final flag.
        SelectDressXuanActivity.applySourcePath(activity, 2, sourcePathInfo, false);

    }
}
