/*
 * Holds one payee or invoicing account record, covering payment account, bank card, branch and
 * company invoice details, on top of the inherited picture fields. Only eight fields travel
 * through a parcel: bankaddress, bankcardno, bankname, cardusername, id, driverid, idcard and
 * issuingtype, written and read in that order. Every other field, inherited ones included, comes
 * back null, false or 0 on an unparceled copy.
 */
package com.lanbefen.consignor.mvp.model.enty.bankCard;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanbefen.consignor.mvp.model.enty.authLicense.BaseAuthInfo;

public class BankCardInfo extends BaseAuthInfo  implements Parcelable {

    public String logonId;//收款人支付宝账户

    public String bankCertName;//收款人姓名

    public String bankCardNo;//收款人银行卡


    public String accountType;//账户类型  支付宝:ALIPAY_LOGONID，银行卡:BANK_CARD，对公结算:pub_Acct

    public String state;//-1:注销账号、0:未审核、1:审核通过、2:审核不过、3:重新提交审核(有数据变动)

    public String certType;//证件类型  IDENTITY_CARD身份证  OTHER 其他证件

    public String certNo;//证件号码

    public String settlementAccountType;//   结算账户类型 TOPUPCARD 充值卡  BALANCEBAG 余额包  BANK 银行卡

    /**
     *支行名称
     */
    public String branchName;

    public String branchProvince;//支行所在省份

    public String branchCity;//支行所在城市

    public String cardHolderAddress;//入账卡持卡人地址

    /**
     *合同重置方式1：需要 2：不需要
     */
    public String contactLine;
    public String roleid;

    public String id;

    public String bankaddress;

    public String createBy;

    public String bankcardno;

    public String bankname;

    /**
     *公司名称
     */
    public String cardusername;

    public String createTime;

    public String driverid;

    public String idcard;

    public String invoicetitle;

    public String registeredaddress;

    public String invoicetype;

    public String modifyBy;

    /**
     *公司电话
     */
    public String linetel;

    /**
     *税号
     */
    public String taxregisterno;

    public String modifyTime;

    public String bankStatus;
    public String isdefault;//是否默认0：不  1:是

    public String issuingtype;//开票类型 : 专用发票,普通发票,电子发票


    /**
     * This flag is not sent through the parcel, so it is always false on an unparceled copy.
     */
    public boolean isShowOrHide;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
            // The order of these eight writes is the wire format, and createFromParcel must read
            // in the same order.
            dest.writeString(this.bankaddress);
            dest.writeString(this.bankcardno);
            dest.writeString(this.bankname);
            dest.writeString(this.cardusername);//公司名称
            dest.writeString(this.id);
            dest.writeString(this.driverid);
            dest.writeString(this.idcard);//纳税人识别号
            dest.writeString(this.issuingtype);//发票类型
    }

    public static final Creator<BankCardInfo> CREATOR=new Creator<BankCardInfo>() {
        @Override
        public BankCardInfo createFromParcel(Parcel source) {
            // Uses the implicit no-argument constructor, then fills the fields in write order. A
            // field added on one side only shifts later values; for example, an extra write before
            // id would give id that value and driverid the id.
            BankCardInfo info=new BankCardInfo();
            info.bankaddress=source.readString();
            info.bankcardno=source.readString();
            info.bankname=source.readString();
            info.cardusername=source.readString();
            info.id=source.readString();
            info.driverid=source.readString();
            info.idcard=source.readString();
            info.issuingtype=source.readString();
            return info;
        }

        @Override
        public BankCardInfo[] newArray(int size) {
            // Returns an empty typed array for the framework to fill when it unparcels arrays of
            // BankCardInfo.
            return new BankCardInfo[size];
        }
    };
}
