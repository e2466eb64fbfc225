/*
 * Carries the text values read from a road transport permit, plus their per-field scores in a
 * ConfidenceInfo. These are public fields written directly rather than through setters. The class
 * inherits from BaseAuthInfo and is the payload of RoadTransportResult.
 */
package com.lanbefen.consignor.mvp.model.enty.ocrResult.roadTransport;

import com.lanbefen.consignor.mvp.model.enty.authLicense.BaseAuthInfo;

public class RoadTransportInfo extends BaseAuthInfo {
    //    车辆所有人
    public String owner_name;
    //    证号
    public String license_number;
    //    车牌号码
    public String vehicle_number;
    //    车辆类型
    public String vehicle_type;
    //    最大载重
    public String maximum_capacity;
    //    车长
    public String vehicle_size;
    //    住所
    public String owner_address;
    //    经济类型
    public String economic_type;
    //    经营范围
    public String business_certificate;
    //    发证日期
    public String issue_date;
    //    发证单位
    public String issuing_authority;
    /**
     * Null until assigned; toString then prints "confidence=null" instead of failing, because
     * string concatenation renders a null reference as "null".
     */
    public ConfidenceInfo confidence;

    @Override
    public String toString() {
        // Every String field is quoted in the output, so a null one shows as 'null' inside quotes.
        return "RoadTransportInfo{" +
                "owner_name='" + owner_name + '\'' +
                ", license_number='" + license_number + '\'' +
                ", vehicle_number='" + vehicle_number + '\'' +
                ", vehicle_type='" + vehicle_type + '\'' +
                ", maximum_capacity='" + maximum_capacity + '\'' +
                ", vehicle_size='" + vehicle_size + '\'' +
                ", owner_address='" + owner_address + '\'' +
                ", economic_type='" + economic_type + '\'' +
                ", business_certificate='" + business_certificate + '\'' +
                ", issue_date='" + issue_date + '\'' +
                ", issuing_authority='" + issuing_authority + '\'' +
                ", confidence=" + confidence +
                '}';
    }
}
