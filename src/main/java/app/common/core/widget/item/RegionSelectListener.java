/*
 * Turns a three-level picker choice into display text. It looks up the province, city and area
 * indices in the shared RegionData instance. It then writes the space-joined names into the
 * RegionItemView given at construction.
 */
package app.common.core.widget.item;

import android.text.TextUtils;
import android.view.View;

import com.fenrario.common.entity.region.AreaInfo;
import com.fenrario.common.entity.region.CityInfo;
import com.fenrario.common.widget.itemView.RegionItemView;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

import app.region.RegionData;

/**
 * 地址选择确定：把选中的省、市、区（空名称不显示）用空格连起来显示在地址项里
 */
public class RegionSelectListener implements OnOptionsSelectListener {
    public final RegionItemView view;

    public RegionSelectListener(RegionItemView view) {
        this.view = view;
    }

    @Override
    public boolean onOptionsSelect(View v, int provinceIndex, int cityIndex, int areaIndex) {
        // The indices refer to the RegionData lists. provinceIndex is read straight from
        // provinces, so it must be in range there. City and area go through getCity and getArea,
        // whose null results are skipped below.
        RegionData data = RegionData.RegionDataHolder.instance;
        StringBuilder region = new StringBuilder(data.provinces.get(provinceIndex).name);
        CityInfo city = data.getCity(provinceIndex, cityIndex);
        // A missing or nameless city or area adds nothing. For example, province A, city B and a
        // null area give "A B", with no trailing space.
        if (city != null && !TextUtils.isEmpty(city.name)) {
            region.append(" ").append(city.name);
        }
        AreaInfo area = data.getArea(provinceIndex, cityIndex, areaIndex);
        if (area != null && !TextUtils.isEmpty(area.name)) {
            region.append(" ").append(area.name);
        }
        view.setContent(region.toString());
        return false;
    }
}
