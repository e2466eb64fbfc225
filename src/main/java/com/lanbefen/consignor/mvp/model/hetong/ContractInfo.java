/*
 * Holds one contract's full data, including party details, payment and delivery terms, audit
 * fields and its list of ProductInfo lines, and lets it travel between Android components as a
 * Parcelable. writeToParcel writes every field as a string, except contractcontentlist, which goes
 * in as a list. The Parcel constructor reads them back in exactly the same sequence, so the two
 * methods must stay in step. CREATOR rebuilds instances through that constructor, and ProductInfo
 * handles the parceling of each list element.
 */
package com.lanbefen.consignor.mvp.model.hetong;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ContractInfo implements Parcelable {
    public String accountname;
    public String address_;
    public String address_a;
    public String audittime;
    public String auditperson;
    public String auditcontent;
    /**
     * 仓储费
    * */
    public String cangchufei;
    public String company_a;
    public String company_b;
    public String complain;

    /**
     * 合同内容列表
     */
    public List<ProductInfo> contractcontentlist;

    /**
     * 合同编号
     */
    public String contractno;

    /**
     * 合同类型
     */
    public String contracttype;
    public String banknumber;
    public String bankopen;
    public String createBy;
    public String createName;
    public String createTime;

    /**
     * 合同内容
     */
    public String content;
    public String djpayment;
    public String modifyTime;
    /**
     * isaudit, istatus and isblack are strings, not booleans, so they hold whatever text was
     * assigned to them.
     */
    public String isaudit;
    public String istatus;
    public String isblack;
    public String Party_b;
    public String Party_a;


    /**
     * 法定代表人-乙方
     */
    public String legalperson_b;

    /**
     * 法定代表人-甲方
     */
    public String legalperson_a;

    /**
     * 甲方代表人
     */
    public String representative_a;

    /**
     * 乙方代表人
     */
    public String representative_b;
    public String methodtype;

    /**
     * 交货地点
     */
    public String placemethod;

    /**
     * 其他交货地点
     */
    public String otherplacemethod;
    public String packagetype;
    public String payway;
    public String paywaychoose;
    public String paywaychoosecontent;
    public String paytype;
    public String methoddate;
    public String qiandingri;
    public String qualitystandard;
    public String remarks;
    public String seal;
    public String signedate;
    public String signedat;
    public String realfilename;
    public String staute;
    public String tel_b;
    public String tel_a;
    public String id;
    public String modifyBy;
    public String fax_a;
    public String fax_b;

    /**
     * Lets a contract be built field by field; every field starts null, contractcontentlist
     * included.
     */
    public ContractInfo(){

    }
    /**
     * Reads values by position: a Parcel holds no field names, so each readString must match the
     * writeString at the same position in writeToParcel. Swapping two lines here, or adding a
     * field to only one side, shifts every later value into the wrong field.
     */
    public ContractInfo(Parcel parcel){
        this.qualitystandard = parcel.readString();
        this.seal = parcel.readString();
        this.isaudit = parcel.readString();
        this.fax_b = parcel.readString();
        this.staute = parcel.readString();
        this.legalperson_b = parcel.readString();
        this.legalperson_a = parcel.readString();
        this.content = parcel.readString();
        this.placemethod = parcel.readString();
        this.representative_b = parcel.readString();
        this.modifyTime = parcel.readString();
        this.accountname = parcel.readString();
        this.company_a = parcel.readString();
        this.isblack = parcel.readString();
        this.signedate = parcel.readString();
        this.realfilename = parcel.readString();
        this.signedat = parcel.readString();
        this.id = parcel.readString();
        this.Party_b = parcel.readString();
        this.Party_a = parcel.readString();
        this.qiandingri = parcel.readString();
        this.otherplacemethod = parcel.readString();
        this.modifyBy = parcel.readString();
        this.audittime = parcel.readString();
        this.banknumber = parcel.readString();
        this.contractno = parcel.readString();
        this.cangchufei = parcel.readString();
        this.istatus = parcel.readString();
        this.auditcontent = parcel.readString();
        this.payway = parcel.readString();
        this.company_b = parcel.readString();
        this.methodtype = parcel.readString();
        this.tel_b = parcel.readString();
        this.complain = parcel.readString();
        this.representative_a = parcel.readString();
        this.tel_a = parcel.readString();
        this.address_ = parcel.readString();
        this.createBy = parcel.readString();
        this.fax_a = parcel.readString();
        this.contracttype = parcel.readString();
        this.auditperson = parcel.readString();
        this.createTime = parcel.readString();
        this.address_a = parcel.readString();
        // readList appends into an existing list rather than returning one, so a fresh ArrayList
        // is created first; ProductInfo's class loader lets the parcel find ProductInfo.CREATOR
        // for each element.
        this.contractcontentlist = new ArrayList<ProductInfo>();
        parcel.readList(this.contractcontentlist, ProductInfo.class.getClassLoader());

        // These nine strings come after the list because writeToParcel writes them after
        // writeList; the list has to be read in full before they can be reached.
        this.bankopen = parcel.readString();
        this.packagetype = parcel.readString();
        this.remarks = parcel.readString();
        this.createName = parcel.readString();
        this.paywaychoose = parcel.readString();
        this.paywaychoosecontent = parcel.readString();
        this.methoddate = parcel.readString();
        this.paytype = parcel.readString();
        this.djpayment = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.qualitystandard);
        dest.writeString(this.seal);
        dest.writeString(this.isaudit);
        dest.writeString(this.fax_b);
        dest.writeString(this.staute);
        dest.writeString(this.legalperson_b);
        dest.writeString(this.legalperson_a);
        dest.writeString(this.content);
        dest.writeString(this.placemethod);
        dest.writeString(this.representative_b);
        dest.writeString(this.modifyTime);
        dest.writeString(this.accountname);
        dest.writeString(this.company_a);
        dest.writeString(this.isblack);
        dest.writeString(this.signedate);
        dest.writeString(this.realfilename);
        dest.writeString(this.signedat);
        dest.writeString(this.id);
        dest.writeString(this.Party_b);
        dest.writeString(this.Party_a);
        dest.writeString(this.qiandingri);
        dest.writeString(this.otherplacemethod);
        dest.writeString(this.modifyBy);
        dest.writeString(this.audittime);
        dest.writeString(this.banknumber);
        dest.writeString(this.contractno);
        dest.writeString(this.cangchufei);
        dest.writeString(this.istatus);
        dest.writeString(this.auditcontent);
        dest.writeString(this.payway);
        dest.writeString(this.company_b);
        dest.writeString(this.methodtype);
        dest.writeString(this.tel_b);
        dest.writeString(this.complain);
        dest.writeString(this.representative_a);
        dest.writeString(this.tel_a);
        dest.writeString(this.address_);
        dest.writeString(this.createBy);
        dest.writeString(this.fax_a);
        dest.writeString(this.contracttype);
        dest.writeString(this.auditperson);
        dest.writeString(this.createTime);
        dest.writeString(this.address_a);
        // writeList stores each ProductInfo through its own writeToParcel, since ProductInfo is
        // Parcelable.
        dest.writeList(this.contractcontentlist);
        dest.writeString(this.bankopen);
        dest.writeString(this.packagetype);
        dest.writeString(this.remarks);
        dest.writeString(this.createName);
        dest.writeString(this.paywaychoose);
        dest.writeString(this.paywaychoosecontent);
        dest.writeString(this.methoddate);
        dest.writeString(this.paytype);
        dest.writeString(this.djpayment);
    }

    /**
     * Android uses CREATOR to rebuild ContractInfo objects when unparceling; createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<ContractInfo> CREATOR = new Creator<ContractInfo>() {

        @Override
        public ContractInfo createFromParcel(Parcel source) {
            return new ContractInfo(source);
        }

        @Override
        public ContractInfo[] newArray(int size) {
            return new ContractInfo[size];
        }

    };
}
