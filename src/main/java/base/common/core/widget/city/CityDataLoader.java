/*
 * Runnable that flattens the province, city and area tree from RegionData into a flat RegionInfo
 * list and swaps it into CitySearchView.allCities under that list's lock, which
 * CitySearchInputListener also takes while searching. The static region() is shared with
 * CitySearchDialog, so dialog picks and search results have the same shape.
 */
package base.common.core.widget.city;

import com.fenrario.common.entity.region.AreaInfo;
import com.fenrario.common.entity.region.CityInfo;
import com.fenrario.common.entity.region.ProvinceInfo;
import com.fenrario.common.entity.region.RegionInfo;
import com.fenrario.common.widget.itemView.CitySearchView;

import java.util.ArrayList;
import java.util.List;

import app.region.RegionData;

/**
 * 后台线程里把省市区数据展开成可搜索的城市列表（每个区县一项，没有区县的市一项）
 */
public class CityDataLoader implements Runnable {
    public final CitySearchView view;

    public CityDataLoader(CitySearchView view) {
        this.view = view;
    }

    @Override
    public void run() {
        List<ProvinceInfo> provinces = RegionData.RegionDataHolder.instance.sourceProvinces;
        // If the region data is not loaded yet, allCities keeps its previous contents.
        if (provinces == null) {
            return;
        }
        // Built in a local list so the lock is held only for the swap, not during the walk.
        List<RegionInfo> cities = new ArrayList<>();
        for (ProvinceInfo province : provinces) {
            if (province.cityList == null) {
                continue;
            }
            for (CityInfo city : province.cityList) {
                // A city with no areas becomes one level-2 entry; otherwise each area becomes a
                // level-3 entry and the city gets none of its own.
                if (city.areaList == null || city.areaList.isEmpty()) {
                    cities.add(region(province, city, null));
                    continue;
                }
                for (AreaInfo area : city.areaList) {
                    cities.add(region(province, city, area));
                }
            }
        }
        synchronized (view.allCities) {
            view.allCities.clear();
            view.allCities.addAll(cities);
        }
    }

    public static RegionInfo region(ProvinceInfo province, CityInfo city, AreaInfo area) {
        RegionInfo info = new RegionInfo();
        info.province = province.name;
        info.city = city.name;
        info.county = area == null ? "" : area.name;
        info.code = area == null ? city.code : area.code;
        // parentcode points one level up: the province for a city entry, the city for an area
        // entry.
        info.parentcode = area == null ? province.code : city.code;
        // e.g. province A, city B, area C gives "A B C"; with no area the label is "A B" with no
        // trailing space.
        info.label = info.province + " " + info.city + (area == null ? "" : " " + info.county);
        info.fulltext = info.label;
        info.level = area == null ? "2" : "3";
        return info;
    }
}
