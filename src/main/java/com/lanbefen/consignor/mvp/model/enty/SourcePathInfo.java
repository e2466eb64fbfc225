/*
 * Holds one place record (region parts, codes, contact, customer and audit strings, plus map and
 * selection extras) and lets it travel between Android components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel form a pair that writes and reads the same twenty values in the
 * same order: nineteen strings, then whitchSet as an int. shuAddress, latLng and isWhereGet are
 * never written, so a rebuilt copy has the empty string, null and false for them.
 */
package com.lanbefen.consignor.mvp.model.enty;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

//出发地目的地信息
public class SourcePathInfo implements Parcelable{
    public String address;
    public String createBy;
    public String createTime;
    public String customerno;
    public String modifyBy;
    public String modifyTime;
    public String placecity;
    public String placeparentcode;
    public String placecitycode;
    public String placecounty;
    public String placecustomer;
    /**
     * Starts empty rather than null in a new object, like placetel and placeusername, but after
     * unparceling it holds whatever was written, null included.
     */
    public String placedetails = "";
    public String placeno;
    public String placeprovince;
    public String placeremark;
    public String placetel = "";
    public String placeusername= "";
    public String roleid;
    public String type;
    public String shuAddress= "";
    /**
     * Map coordinate kept only in memory; a copy rebuilt from a Parcel has it null.
     */
    public LatLng latLng;
    public boolean isWhereGet;
    public int whitchSet;

    /**
     * createFromParcel builds through this constructor, so field initializers run first and
     * unwritten fields keep their defaults.
     */
    public SourcePathInfo() {
    }

    public static final Creator<SourcePathInfo> CREATOR = new Creator<SourcePathInfo>() {

        @Override
        public SourcePathInfo[] newArray(int size) {
            return new SourcePathInfo[size];
        }

        @Override
        public SourcePathInfo createFromParcel(Parcel source) {
            SourcePathInfo sourcePathInfo = new SourcePathInfo();
            sourcePathInfo.createBy = source.readString();
            sourcePathInfo.createTime = source.readString();
            sourcePathInfo.customerno = source.readString();
            sourcePathInfo.modifyBy = source.readString();
            sourcePathInfo.modifyTime = source.readString();
            sourcePathInfo.placecity = source.readString();
            sourcePathInfo.placeparentcode = source.readString();
            sourcePathInfo.placecitycode = source.readString();
            sourcePathInfo.placecounty = source.readString();
            sourcePathInfo.placecustomer = source.readString();
            sourcePathInfo.placedetails = source.readString();
            sourcePathInfo.placeno = source.readString();
            sourcePathInfo.placeprovince = source.readString();
            sourcePathInfo.placeremark = source.readString();
            sourcePathInfo.placetel = source.readString();
            sourcePathInfo.placeusername = source.readString();
            sourcePathInfo.roleid = source.readString();
            sourcePathInfo.type = source.readString();
            // address is read after type, matching writeToParcel, where it is the last string even
            // though it is declared first; moving it on one side only would shift every later
            // value.
            sourcePathInfo.address = source.readString();
            sourcePathInfo.whitchSet = source.readInt();
            return sourcePathInfo;
        }
    };

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createBy);
        dest.writeString(this.createTime);
        dest.writeString(this.customerno);
        dest.writeString(this.modifyBy);
        dest.writeString(this.modifyTime);
        dest.writeString(this.placecity);
        dest.writeString(this.placeparentcode);
        dest.writeString(this.placecitycode);
        dest.writeString(this.placecounty);
        dest.writeString(this.placecustomer);
        dest.writeString(this.placedetails);
        dest.writeString(this.placeno);
        dest.writeString(this.placeprovince);
        dest.writeString(this.placeremark);
        dest.writeString(this.placetel);
        dest.writeString(this.placeusername);
        dest.writeString(this.roleid);
        dest.writeString(this.type);
        dest.writeString(this.address);
        dest.writeInt(this.whitchSet);
    }
}
