/*
 * Holds three public doubles, zcf, yf and ccf, each with a plain getter and setter; each is 0.0
 * until set.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class GetZhuangCangBean {

    public double zcf;
    public double yf;
    public double ccf;

    public double getCcf() {
        return ccf;
    }

    public double getYf() {
        return yf;
    }

    public double getZcf() {
        return zcf;
    }

    public void setCcf(double ccf) {
        this.ccf = ccf;
    }

    public void setYf(double yf) {
        this.yf = yf;
    }

    public void setZcf(double zcf) {
        this.zcf = zcf;
    }
}
