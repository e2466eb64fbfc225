/*
 * A message list entry that can travel between Android components in a Parcel. writeToParcel and
 * the Parcel constructor handle the same six fields in the same order, so a field added to one
 * must be added to the other at the same position, or every later field is read wrongly.
 */
package com.lanbefen.consignor.mvp.model.enty.message;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息
 * <p>
 * isChecked is the list's edit-mode selection and is not sent by the server.
 */
public class MessageInfo implements Parcelable {
    public String id;
    public String title;                        //标题
    public String content;                      //内容
    public String createTime;                   //时间
    public int remindFlag;                      //0：未读、1：已读
    public boolean isChecked;

    public MessageInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeInt(this.remindFlag);
        // isChecked travels as a byte, 1 or 0, and the constructor treats any non-zero byte as
        // true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    public MessageInfo(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.createTime = in.readString();
        this.remindFlag = in.readInt();
        this.isChecked = in.readByte() != 0;
    }

    /**
     * Required by Parcelable so the platform can rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<MessageInfo> CREATOR = new Creator<MessageInfo>() {
        @Override
        public MessageInfo createFromParcel(Parcel source) {
            return new MessageInfo(source);
        }

        @Override
        public MessageInfo[] newArray(int size) {
            return new MessageInfo[size];
        }
    };
}
