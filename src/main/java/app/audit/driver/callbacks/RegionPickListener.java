package app.audit.driver.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.audit.driver.FrontAuditActivity;

import app.region.RegionDataHolder;
import app.view.kit.widget.picker.base.listener.RegionSelectListener;

public class RegionPickListener implements RegionSelectListener {
    public final FrontAuditActivity activity;

    public RegionPickListener(FrontAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onRegionPicked(View v, int provinceIndex, int cityIndex, int districtIndex) {
        String provinceName = ((RegionDataHolder) null).data.provinces.get(provinceIndex).name;// 省份
        String cityName = ((RegionDataHolder) null).data.getCity(provinceIndex, cityIndex).name;// 城市
        String areaName = ((RegionDataHolder) null).data.getArea(provinceIndex, cityIndex, districtIndex).name;// 地区
        String cityCode = ((RegionDataHolder) null).data.getCity(provinceIndex, cityIndex).code;
        String areaCode = ((RegionDataHolder) null).data.getArea(provinceIndex, cityIndex, districtIndex).code;
        String region = provinceName + "" + cityName + "" + areaName;
        activity.mRegionClickItemView.setContent(region);

        activity.province = provinceName;
        activity.city = cityName;
        activity.county = areaName;
        if (!TextUtils.isEmpty(areaName)) {
            activity.areaCode = areaCode;

        } else if (TextUtils.isEmpty(areaName) && !TextUtils.isEmpty(cityName)) {
            activity.areaCode = cityCode;
        }
        return false;
    }
}
