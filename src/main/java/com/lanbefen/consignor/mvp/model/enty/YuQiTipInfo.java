/*
 * Plain holder of four text values. The public fields and the getter and setter pairs use the same
 * storage, so a write made one way is seen the other way.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class YuQiTipInfo {
    public String counts;
    public String maxDay;

    /**
     * Price and weight stay as text and must be parsed before any arithmetic.
     */
    public String tradtotalprice;
    public String tradweight;

    public String getCounts() {
        return counts;
    }

    public String getMaxDay() {
        return maxDay;
    }

    public String getTradtotalprice() {
        return tradtotalprice;
    }

    public String getTradweight() {
        return tradweight;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public void setMaxDay(String maxDay) {
        this.maxDay = maxDay;
    }

    public void setTradtotalprice(String tradtotalprice) {
        this.tradtotalprice = tradtotalprice;
    }

    public void setTradweight(String tradweight) {
        this.tradweight = tradweight;
    }
}
