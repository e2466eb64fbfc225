/*
 * Helper of the AMap/Baidu search stand-ins (not an SDK class): the real geocoding, POI and
 * distance services are online and no registry serves the SDKs, so the stand-ins answer from this
 * small table of Chinese provinces, cities and districts with their adcodes and centre coordinates,
 * and measure distances with the haversine formula.
 */
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

public final class CityTable {

    /** One place: a province (city and district empty), a city (district empty) or a district. */
    public static final class Row {
        public final String province;
        public final String city;
        public final String district;
        public final String adcode;
        public final double latitude;
        public final double longitude;

        Row(String province, String city, String district, String adcode, double latitude, double longitude) {
            this.province = province;
            this.city = city;
            this.district = district;
            this.adcode = adcode;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /** The most precise name of the place. */
        public String name() {
            return !district.isEmpty() ? district : !city.isEmpty() ? city : province;
        }

        /** Province, city (when not the same as the province) and district joined. */
        public String fullName() {
            return province + (city.equals(province) ? "" : city) + district;
        }
    }

    public static final List<Row> ROWS = new ArrayList<>();

    private static void add(String province, String city, String district, String adcode, double lat, double lon) {
        ROWS.add(new Row(province, city, district, adcode, lat, lon));
    }

    static {
        add("北京市", "", "", "110000", 39.9042, 116.4074);
        add("北京市", "北京市", "", "110100", 39.9042, 116.4074);
        add("北京市", "北京市", "东城区", "110101", 39.9288, 116.4160);
        add("北京市", "北京市", "朝阳区", "110105", 39.9215, 116.4431);
        add("北京市", "北京市", "海淀区", "110108", 39.9593, 116.2983);
        add("天津市", "", "", "120000", 39.1256, 117.1909);
        add("天津市", "天津市", "", "120100", 39.1256, 117.1909);
        add("天津市", "天津市", "和平区", "120101", 39.1172, 117.2148);
        add("天津市", "天津市", "东丽区", "120110", 39.0863, 117.3136);
        add("天津市", "天津市", "滨海新区", "120116", 39.0032, 117.7103);
        add("河北省", "", "", "130000", 38.0428, 114.5149);
        add("河北省", "石家庄市", "", "130100", 38.0428, 114.5149);
        add("河北省", "石家庄市", "长安区", "130102", 38.0367, 114.5393);
        add("河北省", "石家庄市", "桥西区", "130104", 38.0040, 114.4610);
        add("河北省", "唐山市", "", "130200", 39.6305, 118.1802);
        add("河北省", "唐山市", "路南区", "130202", 39.6249, 118.1543);
        add("河北省", "唐山市", "路北区", "130203", 39.6247, 118.2010);
        add("河北省", "保定市", "", "130600", 38.8739, 115.4646);
        add("河北省", "沧州市", "", "130900", 38.3045, 116.8388);
        add("河北省", "廊坊市", "", "131000", 39.5237, 116.7036);
        add("河北省", "廊坊市", "广阳区", "131003", 39.5225, 116.7103);
        add("山西省", "", "", "140000", 37.8706, 112.5489);
        add("山西省", "太原市", "", "140100", 37.8706, 112.5489);
        add("辽宁省", "", "", "210000", 41.8057, 123.4315);
        add("辽宁省", "沈阳市", "", "210100", 41.8057, 123.4315);
        add("辽宁省", "大连市", "", "210200", 38.9140, 121.6147);
        add("黑龙江省", "", "", "230000", 45.8038, 126.5350);
        add("黑龙江省", "哈尔滨市", "", "230100", 45.8038, 126.5350);
        add("上海市", "", "", "310000", 31.2304, 121.4737);
        add("上海市", "上海市", "", "310100", 31.2304, 121.4737);
        add("上海市", "上海市", "浦东新区", "310115", 31.2215, 121.5447);
        add("江苏省", "", "", "320000", 32.0603, 118.7969);
        add("江苏省", "南京市", "", "320100", 32.0603, 118.7969);
        add("江苏省", "苏州市", "", "320500", 31.2989, 120.5853);
        add("浙江省", "", "", "330000", 30.2741, 120.1551);
        add("浙江省", "杭州市", "", "330100", 30.2741, 120.1551);
        add("浙江省", "宁波市", "", "330200", 29.8683, 121.5440);
        add("安徽省", "", "", "340000", 31.8206, 117.2272);
        add("安徽省", "合肥市", "", "340100", 31.8206, 117.2272);
        add("福建省", "", "", "350000", 26.0745, 119.2965);
        add("福建省", "福州市", "", "350100", 26.0745, 119.2965);
        add("福建省", "厦门市", "", "350200", 24.4798, 118.0894);
        add("山东省", "", "", "370000", 36.6512, 117.1201);
        add("山东省", "济南市", "", "370100", 36.6512, 117.1201);
        add("山东省", "济南市", "历下区", "370102", 36.6664, 117.0768);
        add("山东省", "济南市", "市中区", "370103", 36.6512, 116.9970);
        add("山东省", "青岛市", "", "370200", 36.0671, 120.3826);
        add("山东省", "青岛市", "市南区", "370202", 36.0708, 120.4122);
        add("山东省", "青岛市", "黄岛区", "370211", 35.9606, 120.1982);
        add("山东省", "潍坊市", "", "370700", 36.7069, 119.1618);
        add("山东省", "临沂市", "", "371300", 35.1041, 118.3564);
        add("河南省", "", "", "410000", 34.7466, 113.6254);
        add("河南省", "郑州市", "", "410100", 34.7466, 113.6254);
        add("湖北省", "", "", "420000", 30.5928, 114.3055);
        add("湖北省", "武汉市", "", "420100", 30.5928, 114.3055);
        add("湖南省", "", "", "430000", 28.2282, 112.9388);
        add("湖南省", "长沙市", "", "430100", 28.2282, 112.9388);
        add("广东省", "", "", "440000", 23.1291, 113.2644);
        add("广东省", "广州市", "", "440100", 23.1291, 113.2644);
        add("广东省", "深圳市", "", "440300", 22.5431, 114.0579);
        add("重庆市", "", "", "500000", 29.5630, 106.5516);
        add("重庆市", "重庆市", "", "500100", 29.5630, 106.5516);
        add("四川省", "", "", "510000", 30.5728, 104.0668);
        add("四川省", "成都市", "", "510100", 30.5728, 104.0668);
        add("云南省", "", "", "530000", 24.8801, 102.8329);
        add("云南省", "昆明市", "", "530100", 24.8801, 102.8329);
        add("陕西省", "", "", "610000", 34.3416, 108.9398);
        add("陕西省", "西安市", "", "610100", 34.3416, 108.9398);
    }

    private CityTable() {
    }

    /** "上海市" and "上海" name the same place; compare names without the last 市/省/区/县. */
    private static String bare(String name) {
        if (name == null) {
            return "";
        }
        name = name.trim();
        if (name.length() > 2 && (name.endsWith("市") || name.endsWith("省") || name.endsWith("区") || name.endsWith("县"))) {
            return name.substring(0, name.length() - 1);
        }
        return name;
    }

    private static boolean mentions(String text, String name) {
        String b = bare(name);
        return !b.isEmpty() && text != null && text.contains(b);
    }

    /**
     * Geocoding: the most precise place the address names (a district of a named or given city,
     * then a city, then a province); the given city limits the choice when the address names none.
     * Null when the address and city name nothing in the table.
     */
    public static Row geocode(String address, String city) {
        String text = address == null ? "" : address;
        Row best = null;
        int bestScore = 0;
        for (Row row : ROWS) {
            int score = 0;
            boolean cityNamed = !row.city.isEmpty() && (mentions(text, row.city) || mentions(city, row.city));
            if (!row.district.isEmpty()) {
                if (mentions(text, row.district)) {
                    score = cityNamed ? 6 : 4;
                }
            } else if (!row.city.isEmpty()) {
                if (mentions(text, row.city)) {
                    score = 3;
                } else if (mentions(city, row.city)) {
                    score = 2;
                }
            } else if (mentions(text, row.province)) {
                score = 1;
            }
            if (score > bestScore) {
                best = row;
                bestScore = score;
            }
        }
        return best;
    }

    /** Keyword search: every place whose name the keyword contains or that contains the keyword, inside the city if one is given. */
    public static List<Row> search(String keyword, String city) {
        List<Row> result = new ArrayList<>();
        String key = bare(keyword);
        if (key.isEmpty()) {
            return result;
        }
        for (Row row : ROWS) {
            if (city != null && !city.isEmpty() && !mentions(city, row.city) && !mentions(city, row.province)) {
                continue;
            }
            String name = row.name();
            if (name.contains(key) || mentions(keyword, name) || row.fullName().contains(key)) {
                result.add(row);
            }
        }
        return result;
    }

    /** Reverse geocoding: the nearest city or district within maxMeters, or null. */
    public static Row nearest(double latitude, double longitude, double maxMeters) {
        Row best = null;
        double bestDistance = maxMeters;
        for (Row row : ROWS) {
            if (row.city.isEmpty()) {
                continue;
            }
            double d = distance(latitude, longitude, row.latitude, row.longitude);
            // A district wins over its city at the same point.
            if (d < bestDistance || (best != null && d == bestDistance && !row.district.isEmpty())) {
                best = row;
                bestDistance = d;
            }
        }
        return best;
    }

    /** Great-circle distance in metres (haversine formula, mean earth radius). */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371008.8;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
