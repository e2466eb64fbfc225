/*
 * Prepares process-wide state at launch. Multidex is installed while the base context is attached.
 * onCreate then stores the application context in a static field and starts the XUI and XUtil
 * libraries. It also turns the flat region.json asset into a province, city and district tree,
 * kept in the shared RegionData instance, and sets the toast style and position.
 */
package com.fenrario.common.application;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.region.RegionData;
import app.region.RegionListType;
import com.fenrario.common.entity.region.AreaInfo;
import com.fenrario.common.entity.region.CityInfo;
import com.fenrario.common.entity.region.ProvinceInfo;
import com.fenrario.common.entity.region.RegionInfo;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastBlackStyle;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.resource.ResourceUtils;

import app.storage.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用初始化
 */
public class CommonApplication extends MultiDexApplication {

    /**
     * Set in onCreate, so it stays null until the application has been created.
     */
    public static Context appContext;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();

        XUI.init(this);
        XUI.debug("");
        XUtil.init(this);

        // 初始化区域选择数据（按级别组装成省、市、区）
        RegionData regionData = RegionData.RegionDataHolder.instance;
        ProvinceInfo provinceInfo = null;
        // The rows must arrive in document order: each province row comes before its city rows,
        // and each city row before its district rows. The loop below attaches every row to the
        // most recently seen province or city.
        List<RegionInfo> regionList = (List<RegionInfo>) AppUtils.fromJson2(ResourceUtils.readStringFromAssert("region.json"),
                new RegionListType().getType());
        if (regionList != null) {
            int size = regionList.size();
            ArrayList<ProvinceInfo> provinceList = new ArrayList<>();
            CityInfo cityInfo = null;
            String parentCode = "";
            for (int i = 0; i < size; i++) {
                RegionInfo regionInfo = regionList.get(i);
                if (regionInfo.level.equals("1")) {
                    parentCode = regionInfo.code;
                    provinceInfo = new ProvinceInfo();
                    provinceInfo.name = regionInfo.province;
                    provinceInfo.code = regionInfo.code;
                    provinceInfo.cityList = new ArrayList<>();
                    provinceList.add(provinceInfo);
                } else if (regionInfo.level.equals("2")) {
                    cityInfo = new CityInfo();
                    cityInfo.code = regionInfo.code;
                    if (TextUtils.isEmpty(regionInfo.city)) {
                        cityInfo.name = regionInfo.label;
                    } else {
                        cityInfo.name = regionInfo.city;
                    }
                    // Either branch appends the city to the most recent province. Afterwards
                    // parentCode becomes this city's code so that its district rows can match it.
                    if (regionInfo.parentcode.equals(parentCode)) {
                        provinceInfo.cityList.add(cityInfo);
                    } else {
                        ArrayList<CityInfo> cityList = new ArrayList<>();
                        cityList.add(cityInfo);
                        provinceInfo.cityList.addAll(cityList);
                    }
                    parentCode = regionInfo.code;
                    cityInfo.areaList = new ArrayList<>();
                } else if (regionInfo.level.equals("3") && regionInfo.parentcode.equals(parentCode)) {
                    AreaInfo areaInfo = new AreaInfo();
                    if (TextUtils.isEmpty(regionInfo.county)) {
                        areaInfo.name = regionInfo.city;
                    } else {
                        areaInfo.name = regionInfo.county;
                    }
                    areaInfo.code = regionInfo.code;
                    cityInfo.areaList.add(areaInfo);
                }
            }
            // Left unchanged when the asset could not be parsed into a list.
            regionData.sourceProvinces = provinceList;
        }

        ToastUtils.init(this, new ToastBlackStyle(this));
        // Toasts are centred, with a y offset of 300.
        ToastUtils.setGravity(Gravity.CENTER, 0, 300);
    }

}
