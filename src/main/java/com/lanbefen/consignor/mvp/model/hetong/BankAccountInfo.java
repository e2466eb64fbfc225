/*
 * Holds a bank account record and offers it as a SelectItem whose text joins the account number
 * and opening place and whose value is the record id.
 */
package com.lanbefen.consignor.mvp.model.hetong;

import app.picture.config.SelectItem;

public class BankAccountInfo implements SelectItem {
    /**
     * 银行开户地
     */
    public String bankaddress;

    /**
     * 银行账号
     */
    public String banknumber;

    /**
     *公司名称
     */
    public String company;

    public String create_by;
    public String create_time;
    public String id;
    public String modify_by;
    public String modify_time;
    public String remark;

    @Override
    public String getSelectItemText() {
        // With banknumber "123" and bankaddress "X" the text is "123|X"; a null field is
        // concatenated as the word null.
        return banknumber + "|" + bankaddress;
    }

    @Override
    public String getSelectItemTextValue() {
        return id;
    }
}
