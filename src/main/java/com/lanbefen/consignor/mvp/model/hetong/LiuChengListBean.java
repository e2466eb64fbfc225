/*
 * Holds one entry of a LiuChengList: the contract number, step, status and type, the planned and
 * verifying users with their names, the verify time, attachments, an icon and the create and
 * modify fields. Every value is a string, exposed through getters and setters that store and
 * return it unchanged.
 */
package com.lanbefen.consignor.mvp.model.hetong;

public class LiuChengListBean {
    public String attachment;
    /**
     * Holds the contract number as text; nothing here links it to a ContractInfo object.
     */
    public String contractno;
    public String createBy;
    public String createTime;
    public String icon;
    public String id;
    public String imgattachment;
    public String modifyBy;
    public String modifyTime;
    public String name;
    public String planuser;
    public String planusername;
    public String remark;
    /**
     * status, step and type are strings, so comparisons on them are textual; this class checks
     * none of their values.
     */
    public String status;
    public String step;
    public String type;
    public String verifytime;
    public String verifyuser;
    /**
     * Starts as an empty string rather than null, unlike every other field, so getVerifyusername
     * returns "" until something sets it; passing null to the setter removes that guarantee.
     */
    public String verifyusername="";

    /**
     * Getters return the stored reference directly, so a field that was never set returns null.
     */
    public String getAttachment() {
        return attachment;
    }

    public String getContractno() {
        return contractno;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getImgattachment() {
        return imgattachment;
    }

    public String getModifyBy() {
        return modifyBy;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getName() {
        return name;
    }

    public String getPlanuser() {
        return planuser;
    }

    public String getPlanusername() {
        return planusername;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getStep() {
        return step;
    }

    public String getType() {
        return type;
    }

    public String getVerifytime() {
        return verifytime;
    }

    public String getVerifyuser() {
        return verifyuser;
    }

    public String getVerifyusername() {
        return verifyusername;
    }

    /**
     * Setters do no validation or trimming; each stores its argument as given, null included.
     */
    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setContractno(String contractno) {
        this.contractno = contractno;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgattachment(String imgattachment) {
        this.imgattachment = imgattachment;
    }

    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlanuser(String planuser) {
        this.planuser = planuser;
    }

    public void setPlanusername(String planusername) {
        this.planusername = planusername;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVerifytime(String verifytime) {
        this.verifytime = verifytime;
    }

    public void setVerifyuser(String verifyuser) {
        this.verifyuser = verifyuser;
    }

    public void setVerifyusername(String verifyusername) {
        this.verifyusername = verifyusername;
    }
}
