/*
 * Search handler for SelectDressXuanActivity that copies the found region's province, city,
 * county, code and parentcode into a new SourcePathInfo and applies it with 2 and true, the same
 * call ChangeDressCityListener makes.
 */
package app.ui.listener;

import com.fenrario.common.entity.region.RegionInfo;
import com.fenrario.common.widget.itemView.CitySearchView;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;
import com.lanbefen.consignor.mvp.ui.activity.SelectDressXuanActivity;

public class SelectDressCityListener implements CitySearchView.OnCitySearchListener {
    private final SelectDressXuanActivity activity;

    public SelectDressCityListener(SelectDressXuanActivity activity) {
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
                // placecitycode comes from the region's code and placeparentcode from its
                // parentcode, unlike the POI tap path, which uses one ad code for both.
                SelectDressXuanActivity.applySourcePath(activity, 2, sourcePathInfo, true);
            }
}
