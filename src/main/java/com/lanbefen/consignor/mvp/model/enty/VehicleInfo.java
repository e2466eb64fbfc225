/*
 * Holds one vehicle record, with its driver, plate, licence, certificate photo and audit fields,
 * and lets Android pass it between components as a Parcelable. writeToParcel writes the fields one
 * after another in a fixed order. The Parcel constructor, reached through CREATOR, reads them back
 * in that same order, so the two lists together form one wire format. Every instance field is a
 * public String except isaudit, which is an int and so uses writeInt and readInt at its slot.
 * There are no getters or setters; callers read and assign the fields directly.
 */
package com.lanbefen.consignor.mvp.model.enty;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleInfo implements Parcelable {


    public String imgsignimage;

    public String driverid;//司机id

    public String drivertel;//司机电话

    public String drivername;//司机姓名

    public String vehiclenum;//车牌号

    public String brandmodel;//品牌型号

    public String carriertype;//搬运工具类型

    public String vehicletype;//车辆类型

	public String vehicletypename;//车辆类型名称

    public String vehiclenumcolortype;//车牌号颜色类型

	public String vehiclenumcolortypename;//车牌号颜色名称

    public String vehiclenumtype;//车牌类型

	public String vehiclenumtypename;//车牌类型名称

    /**
     * Loads and sizes such as carrying, fullcarrying, length, height and width are kept as text,
     * so any arithmetic or comparison must parse them first and handle null or non-numeric values.
     */
    public String carrying;//核载

    public String roadtransportimage;//道路运输证

    public String imgroadtransportimage;//道路运输证

    public String roadtransportendtime;//道路运输证有效期

    public String drivingimage;//行驶证图片

    public String imgdrivingimage;//行驶证图片

    public String drivingendimage;//行驶证副本

    public String imgdrivingendimage;//行驶证副本

    public String drivingimagecopy;//行驶证照片

    public String imgdrivingimagecopy;//行驶证照片

    public String anchorcompayimage;//挂靠公司证明

    public String imganchorcompayimage;//挂靠公司证明

    public String drivingendimagecopy;//行驶证副本正面

    public String imgdrivingendimagecopy;//行驶证副本正面

    public String effectivedate;//有效期

    public String engineno;//发动机号

    public String fullcarrying;//满载载重

    public String length;//车辆长度

    public String height;//车辆高度

    public String width;//车辆宽度

    public String owner;//所有人

    public String passportdate;//通行证有效期

    public String registerdate;//车辆注册日期

    public String roadtransportno;//道路运输证编号

    public String roadtransportbegintime;//道路运输证有效期始

    public String businessno;//营运证

    public String usenature;//使用性质

    public String vinno;//vin码

    public String remark;//备注

    public String id;

    public String issuingorganizations;

    public String vehicleenergytype;//车辆能源类型

	public String vehicleenergytypename;

    public String railerehicletvplatenumber;//挂车车牌号

    public String managedimage;//运营证照片

    public String imgmanagedimage;//运营证照片

    public String signimage;//司机签名照

    public String ismanaged;//是否是由运营公司经营 0:否、1:是

    public String managecompay;//运营公司抬头

    public String managecompaydimage;//运营证公司抬头

	public String auditcontent;//审核失败原因、


	public String carimage;//车辆照

	public String imgcarimage;//车辆照

	public String create_time;//创建时间

    public String defaultvehicle;//默认车辆

    /**
     * This is the only int field, so its slot in the parcel is written by writeInt and read by
     * readInt; changing its type means changing both calls together.
     */
    public int isaudit;//是否审核 0:未审核、1:审核通过、2:审核不过

    /**
     * Unlike isaudit, visibility is kept as text, so it is compared against the strings "0" and
     * "1" rather than as a number.
     */
    public String istatus;// String   是否可见(可见0，不可见1)

    public String ownertel;//车主电话

    /**
     * Rebuilds an instance by reading each field in exactly the order writeToParcel wrote it. The
     * parcel carries no field names, so a read that is added, dropped or moved here without the
     * same change there shifts every later value into the wrong field. For example, swapping the
     * drivertel and drivername reads would put the phone number into drivername and the name into
     * drivertel.
     */
    public VehicleInfo(Parcel in) {
        driverid = in.readString();
        drivertel = in.readString();
        drivername = in.readString();
        vehiclenum = in.readString();
        brandmodel = in.readString();
        carriertype = in.readString();
        vehicletype = in.readString();
        vehicletypename = in.readString();
        vehiclenumcolortype = in.readString();
        vehiclenumcolortypename = in.readString();
        vehiclenumtype = in.readString();
        vehiclenumtypename = in.readString();
        carrying = in.readString();
        roadtransportimage = in.readString();
        imgroadtransportimage = in.readString();
        roadtransportendtime = in.readString();
        drivingimage = in.readString();
        imgdrivingimage = in.readString();
        drivingendimage = in.readString();
        imgdrivingendimage = in.readString();
        drivingimagecopy = in.readString();
        imgdrivingimagecopy = in.readString();
        anchorcompayimage = in.readString();
        imganchorcompayimage = in.readString();
        drivingendimagecopy = in.readString();
        imgdrivingendimagecopy = in.readString();
        effectivedate = in.readString();
        engineno = in.readString();
        fullcarrying = in.readString();
        length = in.readString();
        height = in.readString();
        width = in.readString();
        owner = in.readString();
        passportdate = in.readString();
        registerdate = in.readString();
        roadtransportno = in.readString();
        roadtransportbegintime = in.readString();
        businessno = in.readString();
        usenature = in.readString();
        vinno = in.readString();
        remark = in.readString();
        id = in.readString();
        issuingorganizations = in.readString();
        vehicleenergytype = in.readString();
        vehicleenergytypename = in.readString();
        railerehicletvplatenumber = in.readString();
        managedimage = in.readString();
        imgmanagedimage = in.readString();
        signimage = in.readString();
        ismanaged = in.readString();
        managecompay = in.readString();
        managecompaydimage = in.readString();
        auditcontent = in.readString();
        carimage = in.readString();
        imgcarimage = in.readString();
        create_time = in.readString();
        defaultvehicle = in.readString();
        // Read as an int to match writeInt in writeToParcel; reading this slot as a string would
        // misalign every field after it.
        isaudit = in.readInt();
        istatus = in.readString();
        ownertel = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparceling VehicleInfo, so it
     * must stay public, static and named exactly so.
     */
    public static final Creator<VehicleInfo> CREATOR = new Creator<VehicleInfo>() {
        @Override
        public VehicleInfo createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so the read order is kept in one place.
            return new VehicleInfo(in);
        }

        @Override
        public VehicleInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the framework to fill when it
            // unparcels arrays of this type.
            return new VehicleInfo[size];
        }
    };

    /**
     * Returns 0 because the object holds only strings and an int and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the same sequence the Parcel constructor reads them. flags is not used,
     * so every call writes the same way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(driverid);
        dest.writeString(drivertel);
        dest.writeString(drivername);
        dest.writeString(vehiclenum);
        dest.writeString(brandmodel);
        dest.writeString(carriertype);
        dest.writeString(vehicletype);
        dest.writeString(vehicletypename);
        dest.writeString(vehiclenumcolortype);
        dest.writeString(vehiclenumcolortypename);
        dest.writeString(vehiclenumtype);
        dest.writeString(vehiclenumtypename);
        dest.writeString(carrying);
        dest.writeString(roadtransportimage);
        dest.writeString(imgroadtransportimage);
        dest.writeString(roadtransportendtime);
        dest.writeString(drivingimage);
        dest.writeString(imgdrivingimage);
        dest.writeString(drivingendimage);
        dest.writeString(imgdrivingendimage);
        dest.writeString(drivingimagecopy);
        dest.writeString(imgdrivingimagecopy);
        dest.writeString(anchorcompayimage);
        dest.writeString(imganchorcompayimage);
        dest.writeString(drivingendimagecopy);
        dest.writeString(imgdrivingendimagecopy);
        dest.writeString(effectivedate);
        dest.writeString(engineno);
        dest.writeString(fullcarrying);
        dest.writeString(length);
        dest.writeString(height);
        dest.writeString(width);
        dest.writeString(owner);
        dest.writeString(passportdate);
        dest.writeString(registerdate);
        dest.writeString(roadtransportno);
        dest.writeString(roadtransportbegintime);
        dest.writeString(businessno);
        dest.writeString(usenature);
        dest.writeString(vinno);
        dest.writeString(remark);
        dest.writeString(id);
        dest.writeString(issuingorganizations);
        dest.writeString(vehicleenergytype);
        dest.writeString(vehicleenergytypename);
        dest.writeString(railerehicletvplatenumber);
        dest.writeString(managedimage);
        dest.writeString(imgmanagedimage);
        dest.writeString(signimage);
        dest.writeString(ismanaged);
        dest.writeString(managecompay);
        dest.writeString(managecompaydimage);
        dest.writeString(auditcontent);
        dest.writeString(carimage);
        dest.writeString(imgcarimage);
        dest.writeString(create_time);
        dest.writeString(defaultvehicle);
        // Written as an int to match readInt in the constructor.
        dest.writeInt(isaudit);
        dest.writeString(istatus);
        // This is the last slot; a field appended after it must also be read last in the
        // constructor.
        dest.writeString(ownertel);
    }
}
