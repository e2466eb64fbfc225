package com.lanbefen.consignor.mvp.model.enty.authLicense;

public class VehicleLicenseInfo extends BaseAuthInfo {

    public String address;
    public String allowNum;//    核载人数
    public String curbWeight;//    整车质量
    public String engineNo;//    发动机号/电机编号
    public String externalSize;//    外廓尺寸
    public String fileNo;//    档案编号
    public String height;//    高
    public String indate;//    检验记录有效期
    public String issueDate;//    发证日期
    public String length;//    长
    public String loadQuality;//    额定载质量
    public String marks;//    检验记录
    public String model;//    品牌型号
    public String owner;//    所有人
    public String plateNo;//    号牌号码
    public String record;
    public String registerDate;//    注册日期

    public String seal;//    印章
    public String totalMass;//    总质量
    public String totalQuasiMass;//    准牵引总质量(kg)
    public String useCharacter;//    使用性质
    public String vehicleType;//    车辆类型
    public String vin;//车辆识别号
    public String width;//    宽


}
