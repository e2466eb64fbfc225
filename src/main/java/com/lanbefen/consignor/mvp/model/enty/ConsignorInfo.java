/*
 * Holds a consignor profile as public fields, most of them strings, and implements Parcelable for
 * only a small subset. writeToParcel writes useId, customername, counts and customer in that
 * order. CREATOR reads them back in the same order into a fresh instance, so every other field,
 * including isLogin, arrives as null, 0 or false after passing through a Parcel.
 */
package com.lanbefen.consignor.mvp.model.enty;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsignorInfo implements Parcelable {
    public String areacode;
    public String belongarea;
    public String belongbank;
    public String businesslicense;
    public String businesslicensecopy;
    public String certOrgCode;
    public String contacts;
    public String contantfilename;
    public String createBy;
    public String createTime;
    public String creditscore;
    public String customerab;
    public String customercardid;
    public String customername;
    public String customerno;
    public String customerpassword;
    public String customertel;
    public String customertype;
    public String effective;
    public String gjdq;
    public String handlingfee;
    public String id;
    public String idcardfphoto;
    public String idcardtphoto;
    public String industryLicensePhoto;
    public int isaudit;
    public String isauditdate;
    public int istatus;
    public String istax;
    public String jyfw;
    public String lcno;
    public String legalperson;
    public String legaltel;
    public String modifyBy;
    public String modifyTime;
    public String nsrlx;
    public String nsrsbh;
    public String orderplacedetails;
    public String placecity;
    public String placecounty;
    public String placeprovince;
    public String prgPhoto;
    public String principalCertType;
    public String principalMobile;
    public String principalPerson;
    public String qyyddh;
    public String roleid;
    public String roleinfoid;
    public String servicePhoneNo;
    public String shopPhoto;
    public String slrq;
    public String taxauthorityimage;
    public String taxauthorityinformation;
    public String taxauthorityremark;
    public String taxmsg;
    public String useId;
    public String zczb;
    public String zgswjg;
    /**
     * customer starts as an empty string rather than null. counts and isLogin start at their usual
     * defaults of 0 and false.
     */
    public int counts = 0;
    public String customer = "";
    public boolean isLogin = false;


    /**
     * CREATOR needs this constructor because it fills a blank instance field by field instead of
     * using a Parcel constructor.
     */
    public ConsignorInfo() {
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is string, string, int, string. createFromParcel reads in exactly that
        // order, so any change here must be mirrored there.
        dest.writeString(this.useId);
        dest.writeString(this.customername);
        dest.writeInt(this.counts);
        dest.writeString(this.customer);
    }

    public static final Parcelable.Creator<ConsignorInfo> CREATOR = new Parcelable.Creator<ConsignorInfo>() {
        @Override
        public ConsignorInfo createFromParcel(Parcel source) {
            ConsignorInfo carrierInfo = new ConsignorInfo();
            carrierInfo.useId = source.readString();
            carrierInfo.customername = source.readString();
            carrierInfo.counts = source.readInt();
            // A customer written as null is read back as null, which replaces the empty-string
            // default set at construction.
            carrierInfo.customer = source.readString();
            return carrierInfo;
        }

        @Override
        public ConsignorInfo[] newArray(int size) {
            return new ConsignorInfo[size];
        }
    };
}
