/*
 * Holds one product line of a contract, with all sixteen fields as strings, and makes it
 * Parcelable so it can be carried in ContractInfo's contractcontentlist or passed on its own.
 * writeToParcel and the Parcel constructor handle the fields in the same order, from contractno to
 * vat.
 */
package com.lanbefen.consignor.mvp.model.hetong;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductInfo implements Parcelable {
    public String contractno;
    public String createBy;
    public String createTime;
    public String factory;
    public String id;
    public String modifyBy;
    public String modifyTime;
    public String name;
    public String number;
    public String price;
    public String remark;
    public String sales;
    public String total;
    public String type;
    public String unit;
    public String vat;


    /**
     * Lets a product be built field by field; every field starts null.
     */
    public ProductInfo(){

    }
    /**
     * Reads by position in the order writeToParcel writes. Inserting a field only in writeToParcel
     * before price would, for example, make price receive the new field's value and shift every
     * later field by one.
     */
    public ProductInfo(Parcel parcel){
        this.contractno = parcel.readString();
        this.createBy = parcel.readString();
        this.createTime = parcel.readString();
        this.factory = parcel.readString();
        this.id = parcel.readString();
        this.modifyBy = parcel.readString();
        this.modifyTime = parcel.readString();
        this.name = parcel.readString();
        this.number = parcel.readString();
        this.price = parcel.readString();
        this.remark = parcel.readString();
        this.sales = parcel.readString();
        this.total = parcel.readString();
        this.type = parcel.readString();
        this.unit = parcel.readString();
        this.vat = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
   dest.writeString(this.contractno);
        dest.writeString(this.createBy);
        dest.writeString(this.createTime);
        dest.writeString(this.factory);
        dest.writeString(this.id);
        dest.writeString(this.modifyBy);
        dest.writeString(this.modifyTime);
        dest.writeString(this.name);
        dest.writeString(this.number);
        dest.writeString(this.price);
        dest.writeString(this.remark);
        dest.writeString(this.sales);
        dest.writeString(this.total);
        dest.writeString(this.type);
        dest.writeString(this.unit);
        dest.writeString(this.vat);
    }

    /**
     * Parcel uses CREATOR when ContractInfo reads its list with ProductInfo's class loader, and
     * for standalone unparceling; newArray gives an array of nulls.
     */
    public static final Creator<ProductInfo> CREATOR = new Creator<ProductInfo>() {

        @Override
        public ProductInfo createFromParcel(Parcel source) {
            return new ProductInfo(source);
        }

        @Override
        public ProductInfo[] newArray(int size) {
            return new ProductInfo[size];
        }

    };
}
