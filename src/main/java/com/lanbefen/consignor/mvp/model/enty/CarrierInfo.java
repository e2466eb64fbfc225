/*
 * Holds a carrier record as public fields and lets it cross Android Parcel boundaries.
 * writeToParcel and the Parcel constructor must handle the same values in the same order: 22
 * strings, the isaudit int, 10 more strings, then the nested users object. CREATOR routes
 * unparceling through that constructor. A field added to the class but not to both lists comes
 * back null or zero after a trip through a Parcel.
 */
package com.lanbefen.consignor.mvp.model.enty;

import android.os.Parcel;
import android.os.Parcelable;

public class CarrierInfo implements Parcelable {

    public String areacode;
    public String businessscope;
    public String carrierab;
    public String carriercity;
    public String carriercounty;
    public String carrieremail;
    public String carriername;
    public String carrierno;
    public String carrierpassword;
    public String carrierprovince;
    public String carriertel;
    public String carriertype;
    public String carrieruername;
    public String carrieruernametype;
    public String carrieruscc;
    public String createBy;
    public String createTime;
    public String creditscore;
    public String id;
    public String idcard;
    public String idcardfphoto;
    public String idcardtphoto;
    /**
     * This is the only int among the parcelled values. Its read and write sit between idcardtphoto
     * and isauditdate in both parcel methods.
     */
    public int isaudit;
    public String isauditdate;
    public String isblacklist;
    public String istatus;
    public String modifyBy;
    public String modifyTime;
    public String orderplacedetails;
    public String remarks;
    public String roadpermit;
    public String roadpermitimage;
    public String roleid;

    /**
     * Nested profile written last with writeParcelable. It may be null, in which case it is
     * parcelled as a null marker and read back as null.
     */
    public ProfileInfo users;

    /**
     * This no-argument constructor must be declared explicitly because the Parcel constructor
     * below removes the implicit default. It leaves every string null and isaudit 0.
     */
    public CarrierInfo() {
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areacode);
        dest.writeString(this.businessscope);
        dest.writeString(this.carrierab);
        dest.writeString(this.carriercity);
        dest.writeString(this.carriercounty);
        dest.writeString(this.carrieremail);
        dest.writeString(this.carriername);
        dest.writeString(this.carrierno);
        dest.writeString(this.carrierpassword);
        dest.writeString(this.carrierprovince);
        dest.writeString(this.carriertel);
        dest.writeString(this.carriertype);
        dest.writeString(this.carrieruername);
        dest.writeString(this.carrieruernametype);
        dest.writeString(this.carrieruscc);
        dest.writeString(this.createBy);
        dest.writeString(this.createTime);
        dest.writeString(this.creditscore);
        dest.writeString(this.id);
        dest.writeString(this.idcard);
        dest.writeString(this.idcardfphoto);
        dest.writeString(this.idcardtphoto);
        // Must stay writeInt to match readInt in the constructor. A type or position mismatch
        // would shift every later read.
        dest.writeInt(this.isaudit);
        dest.writeString(this.isauditdate);
        dest.writeString(this.isblacklist);
        dest.writeString(this.istatus);
        dest.writeString(this.modifyBy);
        dest.writeString(this.modifyTime);
        dest.writeString(this.orderplacedetails);
        dest.writeString(this.remarks);
        dest.writeString(this.roadpermit);
        dest.writeString(this.roadpermitimage);
        dest.writeString(this.roleid);
        // The flags are forwarded so the nested object is written under the same rules.
        dest.writeParcelable(this.users, flags);
    }

    public CarrierInfo(Parcel in) {
        this.areacode = in.readString();
        this.businessscope = in.readString();
        this.carrierab = in.readString();
        this.carriercity = in.readString();
        this.carriercounty = in.readString();
        this.carrieremail = in.readString();
        this.carriername = in.readString();
        this.carrierno = in.readString();
        this.carrierpassword = in.readString();
        this.carrierprovince = in.readString();
        this.carriertel = in.readString();
        this.carriertype = in.readString();
        this.carrieruername = in.readString();
        this.carrieruernametype = in.readString();
        this.carrieruscc = in.readString();
        this.createBy = in.readString();
        this.createTime = in.readString();
        this.creditscore = in.readString();
        this.id = in.readString();
        this.idcard = in.readString();
        this.idcardfphoto = in.readString();
        this.idcardtphoto = in.readString();
        this.isaudit = in.readInt();
        this.isauditdate = in.readString();
        this.isblacklist = in.readString();
        this.istatus = in.readString();
        this.modifyBy = in.readString();
        this.modifyTime = in.readString();
        this.orderplacedetails = in.readString();
        this.remarks = in.readString();
        this.roadpermit = in.readString();
        this.roadpermitimage = in.readString();
        this.roleid = in.readString();
        // ProfileInfo's class loader lets the reader resolve the nested class.
        this.users = in.readParcelable(ProfileInfo.class.getClassLoader());
    }

    /**
     * Android looks up this static field by the exact name CREATOR when rebuilding the object.
     */
    public static final Creator<CarrierInfo> CREATOR = new Creator<CarrierInfo>() {

        @Override
        public CarrierInfo createFromParcel(Parcel source) {
            return new CarrierInfo(source);
        }

        @Override
        public CarrierInfo[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new CarrierInfo[size];
        }
    };
}
