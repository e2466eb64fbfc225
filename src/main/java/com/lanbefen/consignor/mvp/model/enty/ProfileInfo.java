/*
 * Holds a user profile as twenty-one string fields and makes it Parcelable so it can pass between
 * Android components. writeToParcel and the Parcel constructor handle the fields in the same
 * sequence, avatar first and roleinfoisaudit last. Adding a field therefore means adding it to
 * both at the same position.
 */
package com.lanbefen.consignor.mvp.model.enty;

import android.os.Parcel;
import android.os.Parcelable;

public class ProfileInfo implements Parcelable {
    public String avatar;
    public String account;
    public String name;
    public String birthday;
    public String sex;
    public String email;
    public String phone;
    public String roleid;
    public String roleinfoid;
    public String area;
    public String deptid;
    public String status;
    public String version;
    public String id;
    public String createTime;
    public String createBy;
    public String modifyTime;
    public String modifyBy;
    public String dept;
    public String roleinfotype;
    public String roleinfoisaudit;


    /**
     * Leaves every field null; used when the fields are filled in one by one.
     */
    public ProfileInfo() {
    }


    /**
     * Reads the strings back in the order writeToParcel wrote them. The Parcel stores no names, so
     * reordering either method would put values into the wrong fields. It is public, so callers
     * can also build a profile directly from a Parcel.
     */
    public ProfileInfo(Parcel in) {
        this.avatar = in.readString();
        this.account = in.readString();
        this.name = in.readString();
        this.birthday = in.readString();
        this.sex = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.roleid = in.readString();
        this.roleinfoid = in.readString();
        this.area = in.readString();
        this.deptid = in.readString();
        this.status = in.readString();
        this.version = in.readString();
        this.id = in.readString();
        this.createTime = in.readString();
        this.createBy = in.readString();
        this.modifyTime = in.readString();
        this.modifyBy = in.readString();
        this.dept = in.readString();
        this.roleinfotype = in.readString();
        this.roleinfoisaudit = in.readString();
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all fields as strings in declaration order, ignoring flags; null values are written
     * as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatar);
        dest.writeString(this.account);
        dest.writeString(this.name);
        dest.writeString(this.birthday);
        dest.writeString(this.sex);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeString(this.roleid);
        dest.writeString(this.roleinfoid);
        dest.writeString(this.area);
        dest.writeString(this.deptid);
        dest.writeString(this.status);
        dest.writeString(this.version);
        dest.writeString(this.id);
        dest.writeString(this.createTime);
        dest.writeString(this.createBy);
        dest.writeString(this.modifyTime);
        dest.writeString(this.modifyBy);
        dest.writeString(this.dept);
        dest.writeString(this.roleinfotype);
        dest.writeString(this.roleinfoisaudit);
    }

    /**
     * Static CREATOR that Android uses to rebuild single profiles and arrays from a Parcel.
     */
    public static final Creator<ProfileInfo> CREATOR = new Creator<ProfileInfo>() {
        @Override
        public ProfileInfo createFromParcel(Parcel source) {
            return new ProfileInfo(source);
        }

        @Override
        public ProfileInfo[] newArray(int size) {
            return new ProfileInfo[size];
        }
    };
}
