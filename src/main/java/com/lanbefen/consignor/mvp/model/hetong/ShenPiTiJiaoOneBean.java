/*
 * Plain data holder for one approval submission record, where every value, times and status
 * included, is kept as a String. Each field is public and also has a getter and setter that only
 * read or write it, so direct field access and accessors are interchangeable. The fields
 * planusername, name, planuser and firstRemark start as empty strings, and the rest start as null
 * until something sets them.
 */
package com.lanbefen.consignor.mvp.model.hetong;

public class ShenPiTiJiaoOneBean  {

    public String id;
    public String contractno;
    public String type;
    /**
     * These three start as "" instead of null, so reading them before any setter runs gives an
     * empty string; a setter can still store null.
     */
    public String planusername = "";
    public String name = "";
    public String planuser = "";
    public String attachment;
    public String verifyusername;
    public String verifyuser;
    /**
     * The time fields are plain Strings, and nothing here parses, validates or formats them, so
     * they keep whatever text the caller supplies.
     */
    public String verifytime;
    /**
     * Status, finals, last and step are also free-form Strings, and no allowed values are enforced
     * anywhere in this class.
     */
    public String status;
    public String finals;
    public String last;
    public String createBy;
    public String createTime;
    public String modifyBy;
    public String modifyTime;
    public String remark;
    public String imgattachment;
    public String step;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContractno() {
        return contractno;
    }

    public void setContractno(String contractno) {
        this.contractno = contractno;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPlanusername() {
        return planusername;
    }

    public void setPlanusername(String planusername) {
        this.planusername = planusername;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlanuser() {
        return planuser;
    }

    public void setPlanuser(String planuser) {
        this.planuser = planuser;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getVerifyusername() {
        return verifyusername;
    }

    public void setVerifyusername(String verifyusername) {
        this.verifyusername = verifyusername;
    }

    public String getVerifyuser() {
        return verifyuser;
    }

    public void setVerifyuser(String verifyuser) {
        this.verifyuser = verifyuser;
    }

    public String getVerifytime() {
        return verifytime;
    }

    public void setVerifytime(String verifytime) {
        this.verifytime = verifytime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFinals() {
        return finals;
    }

    public void setFinals(String finals) {
        this.finals = finals;
    }

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyBy() {
        return modifyBy;
    }

    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImgattachment() {
        return imgattachment;
    }

    public void setImgattachment(String imgattachment) {
        this.imgattachment = imgattachment;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    /**
     * This field is declared after the other accessors but behaves like planusername: it defaults
     * to "" and the setter replaces it as given.
     */
    public String firstRemark = "";

    public String getFirstRemark() {
        return firstRemark;
    }

    public void setFirstRemark(String firstRemark) {
        this.firstRemark = firstRemark;
    }
}
