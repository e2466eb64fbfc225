package com.lanbefen.consignor.mvp.model.enty.ocrResult.businessLicense;

import com.baidu.ocr.sdk.model.Word;

/**
 * 营业执照识别结果. A Word stays null when the response has no entry for its label.
 */
public class BusinessLicenseResult {
    public Word startDate; // 成立日期
    public Word endDate; // 有效期
    public Word socialCreditCode; // 社会信用代码
    public Word unitName; // 单位名称
    public Word legalPerson; // 法人
    public Word address; // 地址
    public Word type; // 类型
    public Word businessNature; // 经营范围
    public Word registeredCapital; // 注册资本

    public Word getStartDate() {
        return startDate;
    }

    public Word getEndDate() {
        return endDate;
    }

    public Word getSocialCreditCode() {
        return socialCreditCode;
    }

    public Word getUnitName() {
        return unitName;
    }

    public Word getLegalPerson() {
        return legalPerson;
    }

    public Word getAddress() {
        return address;
    }

    public Word getType() {
        return type;
    }

    public Word getBusinessNature() {
        return businessNature;
    }

    public Word getRegisteredCapital() {
        return registeredCapital;
    }
}
