/*
 * Turns a raw province, city and area tree into parallel lists for a three-level picker. Callers
 * set sourceProvinces, call fillRegions with a type that adds "全国" or "全省" entries and fills in
 * cities that have no areas, then read positions back through getCity and getArea. One shared
 * instance holds the lists, and each successful fill clears and rebuilds them.
 */
package app.region;

import com.fenrario.common.entity.region.AreaInfo;
import com.fenrario.common.entity.region.CityInfo;
import com.fenrario.common.entity.region.ProvinceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域数据管理
 */
public class RegionData {

    public static class RegionDataHolder {
        public static RegionData instance = new RegionData();
    }

    /**
     * 原始省份数据
     */
    public List<ProvinceInfo> sourceProvinces;

    // 转换后数据
    /**
     * 省名称集合
     */
    public List<ProvinceInfo> provinces = new ArrayList<>();

    /**
     * 市名称集合
     */
    public List<List<CityInfo>> cities = new ArrayList<>();

    /**
     * 区域名称集合
     */
    public List<List<List<AreaInfo>>> areas = new ArrayList<>();

    private RegionData() {
    }


    /**
     * fillRegions 重新填充省，市，区域
     *
     * @param type 1 带“全国”
     * 2 带“全省”
     * 1~3 无区域的市带“全市”
     */
    public boolean fillRegions(int type) {
        // Returns before anything is cleared, so a null source leaves the previous lists intact.
        if (sourceProvinces == null) {
            return false;
        }

        List<ProvinceInfo> tmpProvinceList = new ArrayList<>();

        // 添加“全国”选项
        if (type == 1) {
            ProvinceInfo province = new ProvinceInfo();
            province.name = "全国";
            tmpProvinceList.add(province);
        }

        int size = sourceProvinces.size();
        for (int j = 0; j < size; ++j) {
            // 省填充数据
            ProvinceInfo provinceInfo = new ProvinceInfo();
            provinceInfo.name = sourceProvinces.get(j).name;
            provinceInfo.code = sourceProvinces.get(j).code;

            // 省-》市
            provinceInfo.cityList = new ArrayList<>();
            provinceInfo.cityList.addAll(sourceProvinces.get(j).cityList);
            tmpProvinceList.add(provinceInfo);

            // "全省"选项
            if (type == 2) {
                CityInfo city = new CityInfo();
                city.name = "全省";
                // Inserted at index 0, so in type 2 city position 0 of every real province stands
                // for the whole province.
                provinceInfo.cityList.add(0, city);
            }
        }

        // Cleared only after the new province list is fully built.
        provinces.clear();
        cities.clear();
        areas.clear();

        for (ProvinceInfo p: tmpProvinceList) {
            // 省
            provinces.add(p);

            // 省-》市
            List<CityInfo> tmpCityList = new ArrayList<>();
            // 省-》市-》区 三级菜单
            List<List<AreaInfo>> threeLevelCityList = new ArrayList<>();

            if (p.cityList == null) {
                continue;
            }

            // Every city gets at least one area: its own areas if it has any, otherwise one filler
            // area chosen by type. For example, type 2 with a province whose only city X has no
            // areas gives cities ["全省", "X"] and areas [[""], ["全市"]].
            for (CityInfo sc: p.cityList) {
                CityInfo city = new CityInfo();
                city.name = sc.name;
                city.code = sc.code;
                tmpCityList.add(city);

                // 市-》区
                List<AreaInfo> threeCityList = new ArrayList<>();

                // 市-》区 数据填充
                if (sc.areaList != null && sc.areaList.size() != 0) {
                    // 使用已有的区域
                    threeCityList.addAll(sc.areaList);
                } else if (type == 1 | type == 2 | type == 3) {
                    // The inserted "全省" city gets an area with an empty name, and every other city
                    // without areas gets "全市".
                    if (sc.name.equals("全省")) {
                        AreaInfo area = new AreaInfo();
                        area.name = "";     // "全省"内容为空
                        threeCityList.add(area);
                    } else {
                        // 加入区域 "全市"
                        AreaInfo area = new AreaInfo();
                        area.name = "全市";
                        threeCityList.add(area);
                    }
                } else {
                    // For any other type, a city without areas gets one area with an empty name.
                    AreaInfo area = new AreaInfo();
                    area.name = "";         // "无"内容为空
                    threeCityList.add(area);
                }

                threeLevelCityList.add(threeCityList);
                // The same list object is stored in areas and on the city copy, so the two always
                // match.
                city.areaList = threeCityList;
            }

            cities.add(tmpCityList);
            areas.add(threeLevelCityList);
        }

        return true;
    }

    /**
     * getCity 获取市
     * @param provincePos 省
     * @param cityPos 市
     */
    public CityInfo getCity(int provincePos, int cityPos) {
        // Indexes the lists built by the last successful fillRegions; a position out of range
        // throws IndexOutOfBoundsException.
        return cities.get(provincePos).get(cityPos);
    }

    /**
     * getArea 获取区域
     * @param provincePos 省
     * @param cityPos 市
     * @param areaPos 区
     */
    public AreaInfo getArea(int provincePos, int cityPos, int areaPos) {
        return areas.get(provincePos).get(cityPos).get(areaPos);
    }
}
