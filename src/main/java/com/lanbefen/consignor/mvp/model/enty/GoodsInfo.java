/*
 * Holds one waybill's data in 104 public fields, all String except the ints isstate and which, and
 * lets Android pass it between components through Parcel. writeToParcel writes every field in
 * declaration order, and the Parcel constructor reads them back in that same order. CREATOR is the
 * entry point Android uses to rebuild an instance. The place, deliver and destination groups each
 * carry province, city, county, details, phone, contact, city code and parent code fields.
 * Weights, prices and coordinates are kept as text, so callers must parse them.
 */
package com.lanbefen.consignor.mvp.model.enty;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 运单详情表
 */
public class GoodsInfo implements Parcelable {

    public String clientperson;//客户联系人
    public String clienttel;//客户号码
    public String contractno;//合同编号
    public String placetel;//发站手机号
    public String placeusername;//发站联系人
    public String placeprovince;//发站省
    public String placecity;//发站市
    public String placecounty;//发站区
    public String placedetails;//发站详情
    public String deliverprovince;//起站省
    public String delivercity;//起站市
    public String delivercounty;//起站县
    public String delivertel;//起站手机号
    public String deliverusername;//起站联系人
    public String deliverdetails;//起站详情
    public String destinationprovince;//到站省
    public String destinationcity;//到站市
    public String destinationcounty;//到站区
    public String destinationdetails;//到站详情
    /**
     * destinationtel and destinationusername sit after destinationdetails, and the parcel follows
     * this declaration order rather than any grouping by meaning.
     */
    public String destinationtel;
    public String destinationusername;
    /**
     * placecitycode through destinationParentCode give a city code and a parent code for each of
     * the three places. They are plain strings, and nothing here checks them against the province,
     * city and county text above.
     */
    public String placecitycode;//发站城市编码
    public String placeParentCode;//发站区县
    public String delivercitycode;
    public String deliverParentCode;
    public String destinationcitycode;
    public String destinationParentCode;
    public String goodstype;//货物类型id
    public String goodsdescription;//货物描述
    public String vehicletype;//车型id
    public String baseprice;//基本运费(保留)
    public String quantity;//件数
    /**
     * quantity, weight and the price fields are Strings. This class does no conversion, so an
     * empty or non-numeric value reaches whatever parses it.
     */
    public String weight;//重量
    public String goodstypetext;//货物类型名称
    public String bigprice;
    /**
     * This is the first of two int fields. It uses writeInt and readInt and is 0, not null, after
     * the no-argument constructor.
     */
    public int isstate;//状态
    public String billno;//运单号
    public String billsource;//单据来源
    public String detachable;//是否可分
    public String detachweight;//可分重量
    public String grants;//是否票货相符(1是)
    public String goodsunitprice;
    public String create_time;//创建时间
    public String senddistance;//远程里程
    public String remarks;//信息备注
    public String quotation;//其他报价
    public String estimatedmileage;
    public String consumequota;//预计消耗额度
    public String consumefixedrate;//固定费率消耗额度
    public String sentto;//发往省
    public String sendtype;//发往类型1：省，2：市，3：县
    public String draftno;//提票单号
    public String ishide;//是否隐藏（1是）
    public String ispush;//是否推单(1是)
    public String isdelegateshipment;//是否包干
    public String vehiclelengthtype;//车长类型
    /**
     * isinsure and Isinsure differ only in letter case but are two independent fields. Each is
     * written and read in its own slot, so a value set on one is not seen through the other.
     */
    public String isinsure;//是否投保(保留)
    public String Isinsure;//是否投保
    public String insureprice;//保险费用(保留)
    public String schemeCode;//费用方案编码(保留)
    public String orderno;//订单号
    public String sendordertime;//发布时间
    public String ordertruetime;
    public String lendtime;//期望送达时间
    public String unloadearltime;//页面显示的发布时间
    public String unloadearlhours;//几小时前
    public String totalprice;//总金额
    public String senttodetails;//发往客户详细地址
    public String facetel;//面交经办人
    public String customerno;//客户编号
    public String businessno;//业务编号
    public String salesmanuserid;
    public String dispatcheruserid;//调度人
    public String belongarea;//算入片区
    public String isrefund;//是否拒收(1是,0否)
    public String depositamount;//预收款金额
    public String isinvoice;//是否收取运费
    public String qtf;//其他预收费
    public String code;
    public String address;
    public String housename;
    public String voucherdate;
    public String memo;
    public String hq;
    public String dccf;
    public String dyf;
    public String inventorycode;
    public String dzcf;
    public String inventoryname;
    /**
     * The four coordinate fields are strings and cover only the deliver and destination groups;
     * the place group has none.
     */
    public String deliverlon;
    public String deliverlat;
    public String destinationlon;
    public String destinationlat;
    public String status;
    public String verifymessage;
    public String billtype;
    public String create_by;
    public String id;//主键
    public String cd;//运单状态Steady/Updated/New/Issued/Obsolete/
    public String dispatcherusername;//调度员
    public String leftquantity;
    /**
     * This is the second int field, parcelled with writeInt and readInt as the 102nd value.
     */
    public int which;
    public String partnername;
    public String codeid;



    /**
     * Leaves all Strings null and both ints 0. Such an object still parcels, since writeString
     * accepts null and readString gives it back as null.
     */
    public GoodsInfo() {

    }


    /**
     * Android finds this field by name, so it must stay public, static, final and named CREATOR.
     */
    public static final Creator<GoodsInfo> CREATOR = new Creator<GoodsInfo>() {
        @Override
        public GoodsInfo createFromParcel(Parcel in) {
            // Hands the parcel to the constructor, which reads fields in the order writeToParcel
            // wrote them.
            return new GoodsInfo(in);
        }

        @Override
        public GoodsInfo[] newArray(int size) {
            // Returns an array of nulls for Android to fill.
            return new GoodsInfo[size];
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
        // This sequence is the parcel's only layout: 104 unnamed values that the Parcel
        // constructor reads back in the same order. Any edit here needs the same edit there. flags
        // is not used.
        dest.writeString(clientperson);
        dest.writeString(clienttel);
        dest.writeString(contractno);
        dest.writeString(placetel);
        dest.writeString(placeusername);
        dest.writeString(placeprovince);
        dest.writeString(placecity);
        dest.writeString(placecounty);
        dest.writeString(placedetails);
        dest.writeString(deliverprovince);
        dest.writeString(delivercity);
        dest.writeString(delivercounty);
        dest.writeString(delivertel);
        dest.writeString(deliverusername);
        dest.writeString(deliverdetails);
        dest.writeString(destinationprovince);
        dest.writeString(destinationcity);
        dest.writeString(destinationcounty);
        dest.writeString(destinationdetails);
        dest.writeString(destinationtel);
        dest.writeString(destinationusername);
        dest.writeString(placecitycode);
        dest.writeString(placeParentCode);
        dest.writeString(delivercitycode);
        dest.writeString(deliverParentCode);
        dest.writeString(destinationcitycode);
        dest.writeString(destinationParentCode);
        dest.writeString(goodstype);
        dest.writeString(goodsdescription);
        dest.writeString(vehicletype);
        dest.writeString(baseprice);
        dest.writeString(quantity);
        dest.writeString(weight);
        dest.writeString(goodstypetext);
        dest.writeString(bigprice);
        // isstate is the 36th value. It must stay writeInt to match readInt in the constructor;
        // otherwise the reader takes the wrong bytes and every later field shifts.
        dest.writeInt(isstate);
        dest.writeString(billno);
        dest.writeString(billsource);
        dest.writeString(detachable);
        dest.writeString(detachweight);
        dest.writeString(grants);
        dest.writeString(goodsunitprice);
        dest.writeString(create_time);
        dest.writeString(senddistance);
        dest.writeString(remarks);
        dest.writeString(quotation);
        dest.writeString(estimatedmileage);
        dest.writeString(consumequota);
        dest.writeString(consumefixedrate);
        dest.writeString(sentto);
        dest.writeString(sendtype);
        dest.writeString(draftno);
        dest.writeString(ishide);
        dest.writeString(ispush);
        dest.writeString(isdelegateshipment);
        dest.writeString(vehiclelengthtype);
        // Lowercase isinsure is written before Isinsure, and the constructor reads them in that
        // same order. Because both are strings, swapping only one side would silently exchange
        // their values.
        dest.writeString(isinsure);
        dest.writeString(Isinsure);
        dest.writeString(insureprice);
        dest.writeString(schemeCode);
        dest.writeString(orderno);
        dest.writeString(sendordertime);
        dest.writeString(ordertruetime);
        dest.writeString(lendtime);
        dest.writeString(unloadearltime);
        dest.writeString(unloadearlhours);
        dest.writeString(totalprice);
        dest.writeString(senttodetails);
        dest.writeString(facetel);
        dest.writeString(customerno);
        dest.writeString(businessno);
        dest.writeString(salesmanuserid);
        dest.writeString(dispatcheruserid);
        dest.writeString(belongarea);
        dest.writeString(isrefund);
        dest.writeString(depositamount);
        dest.writeString(isinvoice);
        dest.writeString(qtf);
        dest.writeString(code);
        dest.writeString(address);
        dest.writeString(housename);
        dest.writeString(voucherdate);
        dest.writeString(memo);
        dest.writeString(hq);
        dest.writeString(dccf);
        dest.writeString(dyf);
        dest.writeString(inventorycode);
        dest.writeString(dzcf);
        dest.writeString(inventoryname);
        dest.writeString(deliverlon);
        dest.writeString(deliverlat);
        dest.writeString(destinationlon);
        dest.writeString(destinationlat);
        dest.writeString(status);
        dest.writeString(verifymessage);
        dest.writeString(billtype);
        dest.writeString(create_by);
        dest.writeString(id);
        dest.writeString(cd);
        dest.writeString(dispatcherusername);
        dest.writeString(leftquantity);
        // which is the 102nd value and the second writeInt; partnername and codeid follow as the
        // last two strings.
        dest.writeInt(which);
        dest.writeString(partnername);
        dest.writeString(codeid);
    }

    /**
     * Mirrors writeToParcel call for call. It reads 35 strings for clientperson through bigprice,
     * then isstate with readInt, then strings up to which with readInt, then two final strings.
     */
    public GoodsInfo(Parcel in) {
        clientperson = in.readString();
        clienttel = in.readString();
        contractno = in.readString();
        placetel = in.readString();
        placeusername = in.readString();
        placeprovince = in.readString();
        placecity = in.readString();
        placecounty = in.readString();
        placedetails = in.readString();
        deliverprovince = in.readString();
        delivercity = in.readString();
        delivercounty = in.readString();
        delivertel = in.readString();
        deliverusername = in.readString();
        deliverdetails = in.readString();
        destinationprovince = in.readString();
        destinationcity = in.readString();
        destinationcounty = in.readString();
        destinationdetails = in.readString();
        destinationtel = in.readString();
        destinationusername = in.readString();
        placecitycode = in.readString();
        placeParentCode = in.readString();
        delivercitycode = in.readString();
        deliverParentCode = in.readString();
        destinationcitycode = in.readString();
        destinationParentCode = in.readString();
        goodstype = in.readString();
        goodsdescription = in.readString();
        vehicletype = in.readString();
        baseprice = in.readString();
        quantity = in.readString();
        weight = in.readString();
        goodstypetext = in.readString();
        bigprice = in.readString();
        // Pairs with writeInt(isstate); a readString here would consume the int and misalign every
        // later field.
        isstate = in.readInt();
        billno = in.readString();
        billsource = in.readString();
        detachable = in.readString();
        detachweight = in.readString();
        grants = in.readString();
        goodsunitprice = in.readString();
        create_time = in.readString();
        senddistance = in.readString();
        remarks = in.readString();
        quotation = in.readString();
        estimatedmileage = in.readString();
        consumequota = in.readString();
        consumefixedrate = in.readString();
        sentto = in.readString();
        sendtype = in.readString();
        draftno = in.readString();
        ishide = in.readString();
        ispush = in.readString();
        isdelegateshipment = in.readString();
        vehiclelengthtype = in.readString();
        // Reads isinsure before Isinsure to match the write order.
        isinsure = in.readString();
        Isinsure = in.readString();
        insureprice = in.readString();
        schemeCode = in.readString();
        orderno = in.readString();
        sendordertime = in.readString();
        ordertruetime = in.readString();
        lendtime = in.readString();
        unloadearltime = in.readString();
        unloadearlhours = in.readString();
        totalprice = in.readString();
        senttodetails = in.readString();
        facetel = in.readString();
        customerno = in.readString();
        businessno = in.readString();
        salesmanuserid = in.readString();
        dispatcheruserid = in.readString();
        belongarea = in.readString();
        isrefund = in.readString();
        depositamount = in.readString();
        isinvoice = in.readString();
        qtf = in.readString();
        code = in.readString();
        address = in.readString();
        housename = in.readString();
        voucherdate = in.readString();
        memo = in.readString();
        hq = in.readString();
        dccf = in.readString();
        dyf = in.readString();
        inventorycode = in.readString();
        dzcf = in.readString();
        inventoryname = in.readString();
        deliverlon = in.readString();
        deliverlat = in.readString();
        destinationlon = in.readString();
        destinationlat = in.readString();
        status = in.readString();
        verifymessage = in.readString();
        billtype = in.readString();
        create_by = in.readString();
        id = in.readString();
        cd = in.readString();
        dispatcherusername = in.readString();
        leftquantity = in.readString();
        // Pairs with writeInt(which); partnername and codeid, read next, are the last values in
        // the parcel.
        which = in.readInt();
        partnername = in.readString();
        codeid = in.readString();
    }
}
