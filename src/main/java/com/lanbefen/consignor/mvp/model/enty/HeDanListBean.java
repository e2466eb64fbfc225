/*
 * Holds ten public String fields describing one bill entry. Three constructors fill different
 * subsets of those fields, and the getters and setters add no checks.
 */
package com.lanbefen.consignor.mvp.model.enty;

/**
 * 选择运单合单
 */
public class HeDanListBean {

    public String createBy;//创建者
    public String createTime;
    public String modifyBy;//修改者
    public String modifyTime;//修改时间
    public String remarks;//备注
    public String billno;//运单号
    public String dispatchno;//发货单号
    public String id;//id
    public String weight;//可分重量
    public String businessno;

    /**
     * Leaves all ten fields null.
     */
    public HeDanListBean() {
    }

    /**
     * Sets only businessno and weight. billno, dispatchno, id, remarks and the create and modify
     * fields stay null.
     */
    public HeDanListBean(String businessno, String weight) {
        this.businessno = businessno;
        this.weight = weight;
    }

    /**
     * All five parameters are Strings, so swapped arguments still compile. The parameter order is
     * billno, businessno, dispatchno, id, weight, which differs from the field declaration order,
     * where businessno comes last. remarks and the create and modify fields stay null.
     */
    public HeDanListBean(String billno, String businessno, String dispatchno, String id, String weight) {
        this.billno = billno;
        this.businessno = businessno;
        this.dispatchno = dispatchno;
        this.id = id;
        this.weight = weight;
    }

    public String getBillno() {
        return billno;
    }

    public String getBusinessno() {
        return businessno;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDispatchno() {
        return dispatchno;
    }

    public String getId() {
        return id;
    }

    public String getModifyBy() {
        return modifyBy;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Returns the raw text, null unless a constructor or setWeight supplied it, so a caller that
     * sums weights must parse it and handle null.
     */
    public String getWeight() {
        return weight;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public void setBusinessno(String businessno) {
        this.businessno = businessno;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDispatchno(String dispatchno) {
        this.dispatchno = dispatchno;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
