/*
 * Carries one order record, mostly as strings, and lets Android pass it between components as a
 * Parcelable. writeToParcel puts each field into the Parcel in a fixed sequence. The Parcel
 * constructor, reached through CREATOR, reads them back in exactly that sequence with the matching
 * int, double or string call. The sequence follows the field declarations, except that
 * deliverParentCode and destinationParentCode go after destinationlat and destinationlon goes
 * last. A field added to the class has to be added to both methods at the same position, or it
 * will not survive the trip and later reads get shifted values.
 */
package com.lanbefen.consignor.mvp.model.enty;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 接单列表
 */
public class OrderInfo implements Parcelable {

    /**
     * First value in the Parcel sequence; moving any field must be done identically in the Parcel
     * constructor and in writeToParcel.
     */
    public String id;
    public String tradprice; //贸易价
    public String tradtaxprice;//贸易税价
    public String vehicletype;
    public String destinationcity;
    public String placeusername;
    public String quantity;
    public String delivercounty;
    public String destinationcounty;
    public String destinationtel;
    public String delivercity;
    public String weight;
    public String recelveweight;
    public String tradweight;
    public String tranweight;
    public String goodstypetext;
    public String bigprice;
    public String destinationusername;
    public String deliverprovince;
    public String deliverdetails;
    public String isstatetext;
    /**
     * Numeric state, parceled with writeInt and readInt while its neighbours use strings; using
     * the wrong call type here would throw off every value read after it.
     */
    public int isstate;
    public String baseprice;
    public String fcprice;
    public String placetel;
    public String destinationprovince;
    public String destinationdetails;
    public String lendtime;
    public String billno;
    public String billsource;
    public String goodstype;
    public String tradtotalprice;
    public String loseweight; //回货量
    public String freightprice;
    public String settleprice;
    public String leftweight;
    public String lengthmax;
    public String lengthmin;
    public String weightmax;
    public String grants;
    public String otherpirce;
    public String reasonableloss;
    public String goodsunitprice;
    public String dispatchno;
    public String delivercitycode;
    /**
     * Declared next to the city codes but parceled later, right after destinationlat; the same
     * holds for destinationParentCode.
     */
    public String deliverParentCode;
    public String destinationcitycode;
    public String destinationParentCode;
    public String placeprovince;
    public String placecity;
    public String placecounty;
    public String placedetails;
    public String totalprice;
    public String create_time;
    public String ordertruetime;//接单时间
    public String senddistance;
    public String tranweightconfirm;
    public String recelveweightconfirm;
    public String settleweight;
    public String drivername;
    public String driverid;
    public String vehiclenum;
    public String drivertel;
    public String robbilltime;
    public String trantime;
    public String recelvetime;
    public String recepittime;
    public String poundpalce; //磅站名称
    public String poundtime;
    public String fcremarks;
    public String remarks;
    public String poundimg;
    public String recepitbill;
    public String loadingimg;
    public String unloadimg;
    public String placecitycode;
    public String quotation;
    public String estimatedmileage;
    public String consumequota;
    public String consumefixedrate;
    public String businessno;
    public String sentto;
    public String senttodetails;
    public String sendtype;
    public String draftno;
    public String ishide;
    public String ispush;
    public String isdelegateshipment;
    public String vehiclelengthtype;
    /**
     * The String field isinsure and the int field Isinsure below are two separate members whose
     * names differ only in case; both are parceled, string first, then int.
     */
    public String isinsure;
    public int Isinsure;
    public String schemeCode;
    public String insureprice;
    public String orderno;
    public String customerno;
    public String driveruserid;
    public String fcid;
    /**
     * istrans and isrecelve are ints and hold 0 when the no-arg constructor is used.
     */
    public int istrans;
    public int isrecelve;
    public String iscount;
    public String insurestate;
    public String driverotherpirce;
    public String belongbank;//收货人银行
    public String facetel;
    public String unloadearlhours;//提货时效
    public String customername;
    public String isdriverevaluate;//是否评价
    public String handlingfee;//装卸费
    public String handlingprice;//装卸费参考
    public int isevaluate;
    public String taxprice;
    /**
     * The only double field, parceled with writeDouble and readDouble between taxprice and
     * brokercommission.
     */
    public double brokercost;
    public String brokercommission;

    public String tranlongitude;//转运经度
    public String tranlatitude;//转运纬度
    public String recelvelongitude;//签收经度
    public String recelveatitude;//签收纬度
    public String tranplace;//转运点
    public String receiveplace;//签收点
    public String deductionisaudit;//扣款是否批复 0.未批复;1.已批复;2.已拒绝
    public String deductionauditreason; //扣款批复原因
    public String isdeduction;//是否有扣款申请 0,无;1.有吊车扣款,2.有滞留罚款,3.有多件扣款
    /**
     * The "0" default applies only to objects from the no-arg constructor; the Parcel constructor
     * overwrites it with whatever was written, so a null written on one side comes back as null,
     * not "0".
     */
    public String deductionamount = "0";//扣款金额
    public String deductionreason;//扣款原因
    public String deductionimage;//扣款凭证
    public String deductionispay;//是否向货主支付
    public String deductionisrefund;
    public String depositamount;//定金金额
    public String isrefund;//定金是否退
    public String orderid;
    /**
     * A fresh object holds Java's default 0, which matches neither code listed in the comment,
     * until a value is assigned.
     */
    public int dingJinType;//定金支付类型 有支付宝和微信 1.支付宝 2.微信
    public String fcstatus;
    public String goodsdescription;//货品描述
    /**
     * driverzcf, driverccf, zcfprice and ccfprice follow the same "0" default rule as
     * deductionamount.
     */
    public String driverzcf = "0";//长途保费
    public String driverccf = "0";//短途保费
    public String tempcode5;
    public String billremarks;//备注
    public String billtype;//1.直接面单 2.运单号面单
    public String zcfprice = "0";//派单时长途保费
    public String ccfprice = "0";//派单时短途保费
    public String driverfcimg;//司机发车照片
    public String deliverlat;//出发地纬度
    public String deliverlon;//出发地经度
    public String destinationlat;//目的地纬度
    /**
     * Declared after destinationlat but parceled last of all, after transremark.
     */
    public String destinationlon;//目的地经度
    public String endorderremark;//企业备注
    public String clientperson;
    public String clienttel;
    public String contractno;
    public String deductpirce;
    public String delivertel;
    public String deliverusername;
    public String detachable;
    public String detachweight;
    public String isepay;
    public String ispay;
    public String issettle;
    public String recelveremark;
    public String sendordertime;
    public String totaltaxprice;
    public String totaltradtaxprice;
    public String transremark;



    /**
     * Leaves strings null and numbers 0, except the five fields initialized to "0"; used when an
     * OrderInfo is built field by field rather than from a Parcel.
     */
    public OrderInfo() {
    }


    /**
     * Rebuilds an order by reading every field in the order writeToParcel wrote it. Parcel values
     * carry no names, so each call here must match its counterpart in both type and position. For
     * example, if a string were written after id but not read here, tradprice would receive that
     * string and every later read would be one slot off. The constructor is protected, so code
     * outside the package and its subclasses creates instances through CREATOR.
     */
    protected OrderInfo(Parcel in) {
        this.id = in.readString();
        this.tradprice = in.readString();
        this.tradtaxprice = in.readString();
        this.vehicletype = in.readString();
        this.destinationcity = in.readString();
        this.placeusername = in.readString();
        this.quantity = in.readString();
        this.delivercounty = in.readString();
        this.destinationcounty = in.readString();
        this.destinationtel = in.readString();
        this.delivercity = in.readString();
        this.weight = in.readString();
        this.recelveweight = in.readString();
        this.tradweight = in.readString();
        this.tranweight = in.readString();
        this.goodstypetext = in.readString();
        this.bigprice = in.readString();
        this.destinationusername = in.readString();
        this.deliverprovince = in.readString();
        this.deliverdetails = in.readString();
        this.isstatetext = in.readString();
        // readInt, because writeToParcel uses writeInt for isstate.
        this.isstate = in.readInt();
        this.baseprice = in.readString();
        this.fcprice = in.readString();
        this.placetel = in.readString();
        this.destinationprovince = in.readString();
        this.destinationdetails = in.readString();
        this.lendtime = in.readString();
        this.billno = in.readString();
        this.billsource = in.readString();
        this.goodstype = in.readString();
        this.tradtotalprice = in.readString();
        this.loseweight = in.readString();
        this.freightprice = in.readString();
        this.settleprice = in.readString();
        this.leftweight = in.readString();
        this.lengthmax = in.readString();
        this.lengthmin = in.readString();
        this.weightmax = in.readString();
        this.grants = in.readString();
        this.otherpirce = in.readString();
        this.reasonableloss = in.readString();
        this.goodsunitprice = in.readString();
        this.dispatchno = in.readString();
        this.delivercitycode = in.readString();
        this.destinationcitycode = in.readString();
        this.placeprovince = in.readString();
        this.placecity = in.readString();
        this.placecounty = in.readString();
        this.placedetails = in.readString();
        this.totalprice = in.readString();
        this.create_time = in.readString();
        this.ordertruetime = in.readString();
        this.senddistance = in.readString();
        this.tranweightconfirm = in.readString();
        this.recelveweightconfirm = in.readString();
        this.settleweight = in.readString();
        this.drivername = in.readString();
        this.driverid = in.readString();
        this.vehiclenum = in.readString();
        this.drivertel = in.readString();
        this.robbilltime = in.readString();
        this.trantime = in.readString();
        this.recelvetime = in.readString();
        this.recepittime = in.readString();
        this.poundpalce = in.readString();
        this.poundtime = in.readString();
        this.fcremarks = in.readString();
        this.remarks = in.readString();
        this.poundimg = in.readString();
        this.recepitbill = in.readString();
        this.loadingimg = in.readString();
        this.unloadimg = in.readString();
        this.placecitycode = in.readString();
        this.quotation = in.readString();
        this.estimatedmileage = in.readString();
        this.consumequota = in.readString();
        this.consumefixedrate = in.readString();
        this.businessno = in.readString();
        this.sentto = in.readString();
        this.senttodetails = in.readString();
        this.sendtype = in.readString();
        this.draftno = in.readString();
        this.ishide = in.readString();
        this.ispush = in.readString();
        this.isdelegateshipment = in.readString();
        this.vehiclelengthtype = in.readString();
        this.isinsure = in.readString();
        // The int member Isinsure, read straight after the string member isinsure.
        this.Isinsure = in.readInt();
        this.schemeCode = in.readString();
        this.insureprice = in.readString();
        this.orderno = in.readString();
        this.customerno = in.readString();
        this.driveruserid = in.readString();
        this.fcid = in.readString();
        // istrans and isrecelve are two consecutive ints in the Parcel.
        this.istrans = in.readInt();
        this.isrecelve = in.readInt();
        this.iscount = in.readString();
        this.insurestate = in.readString();
        this.driverotherpirce = in.readString();
        this.belongbank = in.readString();
        this.facetel = in.readString();
        this.unloadearlhours = in.readString();
        this.customername = in.readString();
        this.isdriverevaluate = in.readString();
        this.handlingfee = in.readString();
        this.handlingprice = in.readString();
        // isevaluate is an int, unlike the string isdriverevaluate read just before it.
        this.isevaluate = in.readInt();
        this.taxprice = in.readString();
        // readDouble matches the writeDouble used for brokercost.
        this.brokercost = in.readDouble();
        this.brokercommission = in.readString();
        this.tranlongitude = in.readString();
        this.tranlatitude = in.readString();
        this.recelvelongitude = in.readString();
        this.recelveatitude = in.readString();
        this.tranplace = in.readString();
        this.receiveplace = in.readString();
        this.deductionisaudit = in.readString();
        this.deductionauditreason = in.readString();
        this.isdeduction = in.readString();
        this.deductionamount = in.readString();
        this.deductionreason = in.readString();
        this.deductionimage = in.readString();
        this.deductionispay = in.readString();
        this.deductionisrefund = in.readString();
        this.depositamount = in.readString();
        this.isrefund = in.readString();
        this.orderid = in.readString();
        // dingJinType comes back as an int, matching its writeInt.
        this.dingJinType = in.readInt();
        this.fcstatus = in.readString();
        this.goodsdescription = in.readString();
        this.driverzcf = in.readString();
        this.driverccf = in.readString();
        this.tempcode5 = in.readString();
        this.billremarks = in.readString();
        this.billtype = in.readString();
        this.zcfprice = in.readString();
        this.ccfprice = in.readString();
        this.driverfcimg = in.readString();
        this.deliverlat = in.readString();
        this.deliverlon = in.readString();
        this.destinationlat = in.readString();
        // The parent codes are read here, after destinationlat, not next to the city codes where
        // they are declared.
        this.deliverParentCode = in.readString();
        this.destinationParentCode = in.readString();
        this.endorderremark = in.readString();
        this.clientperson = in.readString();
        this.clienttel = in.readString();
        this.contractno = in.readString();
        this.deductpirce = in.readString();
        this.delivertel = in.readString();
        this.deliverusername = in.readString();
        this.detachable = in.readString();
        this.detachweight = in.readString();
        this.isepay = in.readString();
        this.ispay = in.readString();
        this.issettle = in.readString();
        this.recelveremark = in.readString();
        this.sendordertime = in.readString();
        this.totaltaxprice = in.readString();
        this.totaltradtaxprice = in.readString();
        this.transremark = in.readString();
        // destinationlon is the last value in the Parcel, matching the final write.
        this.destinationlon = in.readString();
    }

    /**
     * Returns 0 because the Parcel holds only strings and numbers, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field in the fixed sequence the Parcel constructor reads, without consulting
     * flags. writeString accepts null and the reader gets null back, so unset string fields
     * survive the trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.tradprice);
        dest.writeString(this.tradtaxprice);
        dest.writeString(this.vehicletype);
        dest.writeString(this.destinationcity);
        dest.writeString(this.placeusername);
        dest.writeString(this.quantity);
        dest.writeString(this.delivercounty);
        dest.writeString(this.destinationcounty);
        dest.writeString(this.destinationtel);
        dest.writeString(this.delivercity);
        dest.writeString(this.weight);
        dest.writeString(this.recelveweight);
        dest.writeString(this.tradweight);
        dest.writeString(this.tranweight);
        dest.writeString(this.goodstypetext);
        dest.writeString(this.bigprice);
        dest.writeString(this.destinationusername);
        dest.writeString(this.deliverprovince);
        dest.writeString(this.deliverdetails);
        dest.writeString(this.isstatetext);
        // writeInt pairs with the readInt for isstate in the constructor.
        dest.writeInt(this.isstate);
        dest.writeString(this.baseprice);
        dest.writeString(this.fcprice);
        dest.writeString(this.placetel);
        dest.writeString(this.destinationprovince);
        dest.writeString(this.destinationdetails);
        dest.writeString(this.lendtime);
        dest.writeString(this.billno);
        dest.writeString(this.billsource);
        dest.writeString(this.goodstype);
        dest.writeString(this.tradtotalprice);
        dest.writeString(this.loseweight);
        dest.writeString(this.freightprice);
        dest.writeString(this.settleprice);
        dest.writeString(this.leftweight);
        dest.writeString(this.lengthmax);
        dest.writeString(this.lengthmin);
        dest.writeString(this.weightmax);
        dest.writeString(this.grants);
        dest.writeString(this.otherpirce);
        dest.writeString(this.reasonableloss);
        dest.writeString(this.goodsunitprice);
        dest.writeString(this.dispatchno);
        dest.writeString(this.delivercitycode);
        dest.writeString(this.destinationcitycode);
        dest.writeString(this.placeprovince);
        dest.writeString(this.placecity);
        dest.writeString(this.placecounty);
        dest.writeString(this.placedetails);
        dest.writeString(this.totalprice);
        dest.writeString(this.create_time);
        dest.writeString(this.ordertruetime);
        dest.writeString(this.senddistance);
        dest.writeString(this.tranweightconfirm);
        dest.writeString(this.recelveweightconfirm);
        dest.writeString(this.settleweight);
        dest.writeString(this.drivername);
        dest.writeString(this.driverid);
        dest.writeString(this.vehiclenum);
        dest.writeString(this.drivertel);
        dest.writeString(this.robbilltime);
        dest.writeString(this.trantime);
        dest.writeString(this.recelvetime);
        dest.writeString(this.recepittime);
        dest.writeString(this.poundpalce);
        dest.writeString(this.poundtime);
        dest.writeString(this.fcremarks);
        dest.writeString(this.remarks);
        dest.writeString(this.poundimg);
        dest.writeString(this.recepitbill);
        dest.writeString(this.loadingimg);
        dest.writeString(this.unloadimg);
        dest.writeString(this.placecitycode);
        dest.writeString(this.quotation);
        dest.writeString(this.estimatedmileage);
        dest.writeString(this.consumequota);
        dest.writeString(this.consumefixedrate);
        dest.writeString(this.businessno);
        dest.writeString(this.sentto);
        dest.writeString(this.senttodetails);
        dest.writeString(this.sendtype);
        dest.writeString(this.draftno);
        dest.writeString(this.ishide);
        dest.writeString(this.ispush);
        dest.writeString(this.isdelegateshipment);
        dest.writeString(this.vehiclelengthtype);
        dest.writeString(this.isinsure);
        // The int Isinsure follows the string isinsure, as on the reading side.
        dest.writeInt(this.Isinsure);
        dest.writeString(this.schemeCode);
        dest.writeString(this.insureprice);
        dest.writeString(this.orderno);
        dest.writeString(this.customerno);
        dest.writeString(this.driveruserid);
        dest.writeString(this.fcid);
        dest.writeInt(this.istrans);
        dest.writeInt(this.isrecelve);
        dest.writeString(this.iscount);
        dest.writeString(this.insurestate);
        dest.writeString(this.driverotherpirce);
        dest.writeString(this.belongbank);
        dest.writeString(this.facetel);
        dest.writeString(this.unloadearlhours);
        dest.writeString(this.customername);
        dest.writeString(this.isdriverevaluate);
        dest.writeString(this.handlingfee);
        dest.writeString(this.handlingprice);
        dest.writeInt(this.isevaluate);
        dest.writeString(this.taxprice);
        // The only double in the sequence.
        dest.writeDouble(this.brokercost);
        dest.writeString(this.brokercommission);
        dest.writeString(this.tranlongitude);
        dest.writeString(this.tranlatitude);
        dest.writeString(this.recelvelongitude);
        dest.writeString(this.recelveatitude);
        dest.writeString(this.tranplace);
        dest.writeString(this.receiveplace);
        dest.writeString(this.deductionisaudit);
        dest.writeString(this.deductionauditreason);
        dest.writeString(this.isdeduction);
        dest.writeString(this.deductionamount);
        dest.writeString(this.deductionreason);
        dest.writeString(this.deductionimage);
        dest.writeString(this.deductionispay);
        dest.writeString(this.deductionisrefund);
        dest.writeString(this.depositamount);
        dest.writeString(this.isrefund);
        dest.writeString(this.orderid);
        dest.writeInt(this.dingJinType);
        dest.writeString(this.fcstatus);
        dest.writeString(this.goodsdescription);
        dest.writeString(this.driverzcf);
        dest.writeString(this.driverccf);
        dest.writeString(this.tempcode5);
        dest.writeString(this.billremarks);
        dest.writeString(this.billtype);
        dest.writeString(this.zcfprice);
        dest.writeString(this.ccfprice);
        dest.writeString(this.driverfcimg);
        dest.writeString(this.deliverlat);
        dest.writeString(this.deliverlon);
        dest.writeString(this.destinationlat);
        // The parent codes are written here, not beside the city codes, so the constructor reads
        // them at this same spot.
        dest.writeString(this.deliverParentCode);
        dest.writeString(this.destinationParentCode);
        dest.writeString(this.endorderremark);
        dest.writeString(this.clientperson);
        dest.writeString(this.clienttel);
        dest.writeString(this.contractno);
        dest.writeString(this.deductpirce);
        dest.writeString(this.delivertel);
        dest.writeString(this.deliverusername);
        dest.writeString(this.detachable);
        dest.writeString(this.detachweight);
        dest.writeString(this.isepay);
        dest.writeString(this.ispay);
        dest.writeString(this.issettle);
        dest.writeString(this.recelveremark);
        dest.writeString(this.sendordertime);
        dest.writeString(this.totaltaxprice);
        dest.writeString(this.totaltradtaxprice);
        dest.writeString(this.transremark);
        // Written last, so the constructor must read it last.
        dest.writeString(this.destinationlon);
    }

    /**
     * Android looks up this static CREATOR field to rebuild OrderInfo objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<OrderInfo> CREATOR = new Parcelable.Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the values in write order.
            return new OrderInfo(source);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size for the Parcel code to fill.
            return new OrderInfo[size];
        }
    };
}
