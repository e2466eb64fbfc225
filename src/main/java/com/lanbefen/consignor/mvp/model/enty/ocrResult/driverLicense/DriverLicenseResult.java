/*
 * Plain holder for the fields read from a driver's licence scan: the parser in the same package
 * fills each Word through its setter, and callers read them back through the getters, with no
 * logic or validation in between.
 */
package com.lanbefen.consignor.mvp.model.enty.ocrResult.driverLicense;

import com.baidu.ocr.sdk.model.Word;

/**
 * 驾驶证识别结果
 */
public class DriverLicenseResult {
    /**
     * Stays 0 unless setWordsResultNumber is called.
     */
    public int wordsResultNumber;
    /**
     * Each Word field is null when the reply lacked that key or had no words_result object, so
     * callers must null-check before reading the text.
     */
    public Word number; // 证号
    public Word name; // 姓名
    public Word address; // 住址
    public Word vehicleType; // 准驾车型
    public Word startDate; // 有效期限
    public Word endDate; // 至
    public Word licenseDate; // 初次领证日期


    public Word getAddress() {
        return address;
    }

    public Word getEndDate() {
        return endDate;
    }

    public Word getLicenseDate() {
        return licenseDate;
    }

    public Word getName() {
        return name;
    }

    public Word getNumber() {
        return number;
    }

    public Word getStartDate() {
        return startDate;
    }

    public Word getVehicleType() {
        return vehicleType;
    }

    public int getWordsResultNumber() {
        return wordsResultNumber;
    }

    public void setAddress(Word address) {
        this.address = address;
    }

    public void setEndDate(Word endDate) {
        this.endDate = endDate;
    }

    public void setLicenseDate(Word licenseDate) {
        this.licenseDate = licenseDate;
    }

    public void setName(Word name) {
        this.name = name;
    }

    public void setNumber(Word number) {
        this.number = number;
    }

    public void setStartDate(Word startDate) {
        this.startDate = startDate;
    }

    public void setVehicleType(Word vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setWordsResultNumber(int wordsResultNumber) {
        this.wordsResultNumber = wordsResultNumber;
    }
}
