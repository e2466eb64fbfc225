/*
 * Carries a company record, including the party-B contact fields, and offers it as a SelectItem
 * that shows company_b. Only company_b takes part in the selection; every other field is stored as
 * given and not read by this class.
 */
package com.lanbefen.consignor.mvp.model.hetong;

import app.picture.config.SelectItem;

public class CompanyInfo implements SelectItem {
    /**
     * 公司名
    * */
    public String company_b;
    public String id;
    /**
     * 地址
     */
    public String address_;

    /**
     * 简称
     */
    public String abb;

    /**
     * 类型
     */
    public String type;
    public String telephone;

    /**
     * 地区-市
     */
    public String placecity;

    /**
     * 详细地址
     */
    public String placedetails;
    public String mobilephone;
    public String legalperson;

    /**
     * 创建时间
     */
    public String createTime;

    /**
     * 地区-县
     */
    public String placecounty;
    public String businessno;
    public String contacts;

    /**
     * 地区-省
     */
    public String placeprovince;

    public String modifyBy;
    public String createBy;
    public String businessimg;
    public String fax;
    public String address;

    /**
     * 邮编
     */
    public String zipcode;
    public String website;

    /**
     * 介绍（备注）
     */
    public String introduce;

    /**
     * 邮箱
     */
    public String mailbox;
    public String name;
    public String modifyTime;


    /**
     * 法定代表人
     */
    public String legalperson_b;

    /**
     * 传真
     */
    public String fax_b;

    /**
     * 电话
     */
    public String tel_b;

    /**
     * 代表人
     */
    public String representative_b;

    @Override
    public String getSelectItemText() {
        // The text comes from company_b, not from name or abb, so an item whose company_b is unset
        // returns null here.
        return company_b;
    }

    @Override
    public String getSelectItemTextValue() {
        // Always returns null, so this item carries no value alongside its text; code that needs
        // an identifier has to read id directly.
        return null;
    }
}
