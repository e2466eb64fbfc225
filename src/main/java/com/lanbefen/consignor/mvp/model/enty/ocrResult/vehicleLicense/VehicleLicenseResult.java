/*
 * Holds the fields read from a vehicle licence scan as Word values. VehicleLicenseResultParser
 * fills each one through its setter from a Chinese key of the reply, and callers read it back
 * through the getter. The fields are also public, so code can bypass the accessors. Beyond
 * toString the class has no logic of its own.
 */
package com.lanbefen.consignor.mvp.model.enty.ocrResult.vehicleLicense;

import com.baidu.ocr.sdk.model.Word;

public class VehicleLicenseResult {
    /**
     * Stays 0 unless setWordsResultNumber is called.
     */
    public int wordsResultNumber;
    /**
     * Any Word here is null when its key was missing from words_result, or when words_result
     * itself was absent, so read its text only after a null check.
     */
    public Word brandModel; // 品牌型号
    public Word issueDate; // 发证日期
    public Word useNature; // 使用性质
    public Word engineNumber; // 发动机号码
    public Word platNumber; // 号牌号码
    public Word address; // 住址
    /**
     * Filled from the 发证单位 key of the reply, not from a key matching its own name.
     */
    public Word seal;
    public Word owner; // 所有人
    public Word registerDate; // 注册日期
    public Word identificationNumber; // 车辆识别代号
    public Word vehicleType; // 车辆类型
    public Word totalWeight; // 总质量
    public Word tractionMass;// 准牵引总质量
    public Word approvedLoadCapacity;// 核定载质量
    public Word curbWeight; //整备质量
    public Word overallSizes;//外廓尺寸
    public Word recordDate; //检验记录
    public Word indate; //备注

    public int getWordsResultNumber() {
        return wordsResultNumber;
    }

    public void setWordsResultNumber(int wordsResultNumber) {
        this.wordsResultNumber = wordsResultNumber;
    }

    /**
     * Getters return the stored reference itself, so changes made to the returned Word show
     * through this object.
     */
    public Word getBrandModel() {
        return brandModel;
    }

    /**
     * Setters accept null, which the parser passes for absent keys; nothing checks or copies the
     * value.
     */
    public void setBrandModel(Word brandModel) {
        this.brandModel = brandModel;
    }

    public Word getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(Word issueDate) {
        this.issueDate = issueDate;
    }

    public Word getUseNature() {
        return useNature;
    }

    public void setUseNature(Word useNature) {
        this.useNature = useNature;
    }

    public Word getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(Word engineNumber) {
        this.engineNumber = engineNumber;
    }

    public Word getPlatNumber() {
        return platNumber;
    }

    public void setPlatNumber(Word platNumber) {
        this.platNumber = platNumber;
    }

    public Word getAddress() {
        return address;
    }

    public void setAddress(Word address) {
        this.address = address;
    }

    public Word getSeal() {
        return seal;
    }

    public void setSeal(Word seal) {
        this.seal = seal;
    }

    public Word getOwner() {
        return owner;
    }

    public void setOwner(Word owner) {
        this.owner = owner;
    }

    public Word getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(Word registerDate) {
        this.registerDate = registerDate;
    }

    public Word getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(Word identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public Word getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(Word vehicleType) {
        this.vehicleType = vehicleType;
    }

    public Word getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(Word totalWeight) {
        this.totalWeight = totalWeight;
    }

    public Word getTractionMass() {
        return tractionMass;
    }

    public void setTractionMass(Word tractionMass) {
        this.tractionMass = tractionMass;
    }

    public Word getApprovedLoadCapacity() {
        return approvedLoadCapacity;
    }

    public void setApprovedLoadCapacity(Word approvedLoadCapacity) {
        this.approvedLoadCapacity = approvedLoadCapacity;
    }

    public Word getCurbWeight() {
        return curbWeight;
    }

    public void setCurbWeight(Word curbWeight) {
        this.curbWeight = curbWeight;
    }

    public Word getOverallSizes() {
        return overallSizes;
    }

    public void setOverallSizes(Word overallSizes) {
        this.overallSizes = overallSizes;
    }

    public Word getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(Word recordDate) {
        this.recordDate = recordDate;
    }

    public Word getIndate() {
        return indate;
    }

    public void setIndate(Word indate) {
        this.indate = indate;
    }

    @Override
    public String toString() {
        // Prints the count and only fourteen of the eighteen Word fields. seal, tractionMass,
        // approvedLoadCapacity and indate are left out, so their values never appear here, and any
        // new field must be added here by hand.
        return "VehicleLicenseResult{" +
                "wordsResultNumber=" + wordsResultNumber +
                ", brandModel=" + brandModel +
                ", issueDate=" + issueDate +
                ", useNature=" + useNature +
                ", engineNumber=" + engineNumber +
                ", platNumber=" + platNumber +
                ", address=" + address +
                ", owner=" + owner +
                ", registerDate=" + registerDate +
                ", identificationNumber=" + identificationNumber +
                ", vehicleType=" + vehicleType +
                ", totalWeight=" + totalWeight +
                ", curbWeight=" + curbWeight +
                ", overallSizes=" + overallSizes +
                ", recordDate=" + recordDate +
                '}';
    }
}
