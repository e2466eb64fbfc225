/*
 * Holds one driver's record in public fields, all String except the int isaudit, and lets Android
 * pass it between components through Parcel. writeToParcel and the Parcel constructor are a pair:
 * the first writes all 59 fields in declaration order, and the second reads them back in that same
 * order. CREATOR is the hook Android calls to run that constructor. Parcel stores no field names,
 * only a sequence of values. So a field that is added, removed or moved must be changed in the
 * declaration, the writer and the reader together.
 */
package com.lanbefen.consignor.mvp.model.enty;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 司机信息
 */
public class DriverInfo implements Parcelable {

    public String areacode;//地区编码
    public String auditcontent;//认证内容
    public String carrier;//承运商简称
    public String createBy;//创建人
    public String createTime;//创建时间
    public String creditscore;//信用分数
    public String defaultvehiclenum;//默认车牌号
    public String driverage;//年龄
    public String drivercity;//市
    public String drivercounty;//区
    public String driveridcard;//司机身份证
    public String driverlicense;//驾驶证
    public String imgdriverlicense;
    public String driverlicenseendtime;//到期日期
    public String driverlicensenumber;
    public String drivername;//姓名
    public String driverno;//司机编号
    public String driverpassword;//密码
    public String driverprovince;//省
    public String drivertel;//手机号
    public String id;//主键
    public String idcardendtime;//身份证到期日期
    public String idcardfphoto;//身份证正面照片
    public String imgidcardfphoto;
    public String idcardtphoto;//身份证反面照片
    public String imgidcardtphoto;
    /**
     * This is the only int field. It goes through writeInt and readInt, unlike the String fields
     * around it, and it stays 0 rather than null when never set.
     */
    public int isaudit;//是否完成认证
    public String isblacklist;//是否黑名单
    public String isreport;//是否上报
    public String issuingorganizations;//发证机构
    public String istatus;//司机状态(离线/在线)
    public String modifyBy;//修改人
    public String modifyTime;//修改时间
    public String oftenroute;//常用路线
    public String orderplacedetails;//接单详细
    public String qualification;//从业资格证
    public String imgqualification;
    public String qualificationendtime;//从业资格证到期日期
    public String qualificationnumber;//从业资格证编码
    public String remarks;//备注
    public String reportmsg;//上报相关信息
    public String roadpermit;//道路运输证
    public String roleid;//角色
    public String settleperson;//结算人
    public String taxmsg;//纳税相关信息
    public String transporttype;
    public String transporttypename;
    public String validperiodfrom;//道路证到期日期
    /**
     * modify_by, modify_time, create_time and create_by are separate fields from modifyBy,
     * modifyTime, createTime and createBy. Each is parcelled in its own slot, so setting one
     * spelling leaves the other unchanged.
     */
    public String modify_by;
    public String carriertype;
    public String routescount;
    public String carriername;
    public String modify_time;//更新日期
    public String create_time;
    public String managedimage;
    public String create_by;
    public String user_id;
    public String belongbank;//所属银行
    public String idcardcount;

    /**
     * Leaves every String null and isaudit at 0. Such an object still parcels, because writeString
     * accepts null and readString returns it as null.
     */
    public DriverInfo() {

    }


    /**
     * Android looks up this field by name when it unmarshals a DriverInfo, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Creator<DriverInfo> CREATOR = new Creator<DriverInfo>() {
        @Override
        public DriverInfo createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads values in the order writeToParcel
            // produced them.
            return new DriverInfo(in);
        }

        @Override
        public DriverInfo[] newArray(int size) {
            // Returns an array whose slots are all null, for Android to fill.
            return new DriverInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the contents hold no file descriptors; every field here is a String or
        // an int.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these calls is the whole layout. The constructor below reads the same 59
        // values in the same sequence, and nothing can recover from a mismatch. flags is not
        // consulted.
        dest.writeString(areacode);
        dest.writeString(auditcontent);
        dest.writeString(carrier);
        dest.writeString(createBy);
        dest.writeString(createTime);
        dest.writeString(creditscore);
        dest.writeString(defaultvehiclenum);
        dest.writeString(driverage);
        dest.writeString(drivercity);
        dest.writeString(drivercounty);
        dest.writeString(driveridcard);
        dest.writeString(driverlicense);
        dest.writeString(imgdriverlicense);
        dest.writeString(driverlicenseendtime);
        dest.writeString(driverlicensenumber);
        dest.writeString(drivername);
        dest.writeString(driverno);
        dest.writeString(driverpassword);
        dest.writeString(driverprovince);
        dest.writeString(drivertel);
        dest.writeString(id);
        dest.writeString(idcardendtime);
        dest.writeString(idcardfphoto);
        dest.writeString(imgidcardfphoto);
        dest.writeString(idcardtphoto);
        dest.writeString(imgidcardtphoto);
        // isaudit is the 27th value and the only writeInt. A reader that used readString at this
        // slot would misread it and shift every value after it.
        dest.writeInt(isaudit);
        dest.writeString(isblacklist);
        dest.writeString(isreport);
        dest.writeString(issuingorganizations);
        dest.writeString(istatus);
        dest.writeString(modifyBy);
        dest.writeString(modifyTime);
        dest.writeString(oftenroute);
        dest.writeString(orderplacedetails);
        dest.writeString(qualification);
        dest.writeString(imgqualification);
        dest.writeString(qualificationendtime);
        dest.writeString(qualificationnumber);
        dest.writeString(remarks);
        dest.writeString(reportmsg);
        dest.writeString(roadpermit);
        dest.writeString(roleid);
        dest.writeString(settleperson);
        dest.writeString(taxmsg);
        dest.writeString(transporttype);
        dest.writeString(transporttypename);
        dest.writeString(validperiodfrom);
        dest.writeString(modify_by);
        dest.writeString(carriertype);
        dest.writeString(routescount);
        dest.writeString(carriername);
        dest.writeString(modify_time);
        dest.writeString(create_time);
        dest.writeString(managedimage);
        dest.writeString(create_by);
        dest.writeString(user_id);
        dest.writeString(belongbank);
        dest.writeString(idcardcount);
    }

    /**
     * Mirrors writeToParcel call for call. It makes 26 readString calls for areacode through
     * imgidcardtphoto, and the 27th value is isaudit, read with readInt.
     */
    public DriverInfo(Parcel in) {
        areacode = in.readString();
        auditcontent = in.readString();
        carrier = in.readString();
        createBy = in.readString();
        createTime = in.readString();
        creditscore = in.readString();
        defaultvehiclenum = in.readString();
        driverage = in.readString();
        drivercity = in.readString();
        drivercounty = in.readString();
        driveridcard = in.readString();
        driverlicense = in.readString();
        imgdriverlicense = in.readString();
        driverlicenseendtime = in.readString();
        driverlicensenumber = in.readString();
        drivername = in.readString();
        driverno = in.readString();
        driverpassword = in.readString();
        driverprovince = in.readString();
        drivertel = in.readString();
        id = in.readString();
        idcardendtime = in.readString();
        idcardfphoto = in.readString();
        imgidcardfphoto = in.readString();
        idcardtphoto = in.readString();
        imgidcardtphoto = in.readString();
        // Pairs with writeInt(isaudit); changing either side to a string call misaligns every
        // later field.
        isaudit = in.readInt();
        isblacklist = in.readString();
        isreport = in.readString();
        issuingorganizations = in.readString();
        istatus = in.readString();
        modifyBy = in.readString();
        modifyTime = in.readString();
        oftenroute = in.readString();
        orderplacedetails = in.readString();
        qualification = in.readString();
        imgqualification = in.readString();
        qualificationendtime = in.readString();
        qualificationnumber = in.readString();
        remarks = in.readString();
        reportmsg = in.readString();
        roadpermit = in.readString();
        roleid = in.readString();
        settleperson = in.readString();
        taxmsg = in.readString();
        transporttype = in.readString();
        transporttypename = in.readString();
        validperiodfrom = in.readString();
        modify_by = in.readString();
        carriertype = in.readString();
        routescount = in.readString();
        carriername = in.readString();
        modify_time = in.readString();
        create_time = in.readString();
        managedimage = in.readString();
        create_by = in.readString();
        user_id = in.readString();
        belongbank = in.readString();
        idcardcount = in.readString();
    }

}
