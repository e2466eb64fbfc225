/*
 * Applies a province, city and district choice from a three-level picker to the front-side audit
 * screen, reading names and codes from the shared region data by index. It shows the joined names
 * and stores each name on the activity. It then picks the most specific code available as the area
 * code.
 */
package app.audit.driver.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.audit.driver.FrontAuditActivity;

import app.region.RegionData;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

public class RegionPickListener implements OnOptionsSelectListener {
    public final FrontAuditActivity activity;

    public RegionPickListener(FrontAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onOptionsSelect(View v, int provinceIndex, int cityIndex, int districtIndex) {
        String provinceName = RegionData.RegionDataHolder.instance.provinces.get(provinceIndex).name;// 省份
        String cityName = RegionData.RegionDataHolder.instance.getCity(provinceIndex, cityIndex).name;// 城市
        String areaName = RegionData.RegionDataHolder.instance.getArea(provinceIndex, cityIndex, districtIndex).name;// 地区
        String cityCode = RegionData.RegionDataHolder.instance.getCity(provinceIndex, cityIndex).code;
        String areaCode = RegionData.RegionDataHolder.instance.getArea(provinceIndex, cityIndex, districtIndex).code;
        // The empty strings add no separator, so the names A, B and C are shown as ABC.
        String region = provinceName + "" + cityName + "" + areaName;
        activity.mRegionClickItemView.setContent(region);

        activity.province = provinceName;
        activity.city = cityName;
        activity.county = areaName;
        // A district name means its code is used, and a city name alone means the city code is
        // used. With neither name, areaCode keeps its earlier value.
        if (!TextUtils.isEmpty(areaName)) {
            activity.areaCode = areaCode;

        } else if (TextUtils.isEmpty(areaName) && !TextUtils.isEmpty(cityName)) {
            activity.areaCode = cityCode;
        }
        return false;
    }
}
