/*
 * Holds one confidence score per road transport permit field and prints them all in toString, with
 * no other logic. The names match the string fields of RoadTransportInfo except vehicle_weight,
 * which has no string counterpart. Fields are public and written directly, and default to 0.0 when
 * never set.
 */
package com.lanbefen.consignor.mvp.model.enty.ocrResult.roadTransport;

public class ConfidenceInfo {
    //    企业名称置信度
    public double owner_name;
    //    证号置信度
    public double license_number;
    //    车牌号码置信度
    public double vehicle_number;
    //    车辆类型置信度
    public double vehicle_type;
    //    重量置信度
    public double vehicle_weight;
    //    最大载重置信度
    public double maximum_capacity;
    //    车长置信度
    public double vehicle_size;
    //    住所置信度
    public double owner_address;
    //    经济类型置信度
    public double economic_type;
    //    发证单位置信度
    public double issuing_authority;
    //    经营范围置信度
    public double business_certificate;

    @Override
    public String toString() {
        // Lists all eleven scores in declaration order, so a field added above must also be added
        // here to appear in this output.
        return "ConfidenceInfo{" +
                "owner_name=" + owner_name +
                ", license_number=" + license_number +
                ", vehicle_number=" + vehicle_number +
                ", vehicle_type=" + vehicle_type +
                ", vehicle_weight=" + vehicle_weight +
                ", maximum_capacity=" + maximum_capacity +
                ", vehicle_size=" + vehicle_size +
                ", owner_address=" + owner_address +
                ", economic_type=" + economic_type +
                ", issuing_authority=" + issuing_authority +
                ", business_certificate=" + business_certificate +
                '}';
    }
}
