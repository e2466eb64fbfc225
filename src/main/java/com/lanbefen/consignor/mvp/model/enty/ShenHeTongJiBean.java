/*
 * Holds one row of counts per contract type: the type code, its display name and the count, all
 * kept as strings and exposed through plain getters and setters.
 */
package com.lanbefen.consignor.mvp.model.enty;

public  class ShenHeTongJiBean {
    public String contracttype;
    public String contracttypename;
    public String counts;

    public String getContracttype() {
        return contracttype;
    }

    public String getContracttypename() {
        return contracttypename;
    }

    /**
     * The count is a string, so callers must parse it before doing any arithmetic.
     */
    public String getCounts() {
        return counts;
    }

    public void setContracttype(String contracttype) {
        this.contracttype = contracttype;
    }

    public void setContracttypename(String contracttypename) {
        this.contracttypename = contracttypename;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }
}
