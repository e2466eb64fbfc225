/*
 * Holds seven public String fields (id, code, quantity, total, hq, delivercity and
 * destinationcity), each with a plain getter and setter. The accessors do no conversion or checks,
 * and because the fields are public, callers may bypass them with no change in behaviour. quantity
 * and total are text, so any arithmetic on them needs a parse.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class HandleMqttBean {

    public String id;

    public String code;

    public String quantity;

    public String total;
    public String hq;
    public String delivercity;
    public String destinationcity;


    public String getCode() {
        return code;
    }

    public String getDelivercity() {
        return delivercity;
    }

    public String getDestinationcity() {
        return destinationcity;
    }

    public String getHq() {
        return hq;
    }

    public String getId() {
        return id;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTotal() {
        return total;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDelivercity(String delivercity) {
        this.delivercity = delivercity;
    }

    public void setDestinationcity(String destinationcity) {
        this.destinationcity = destinationcity;
    }

    public void setHq(String hq) {
        this.hq = hq;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setTotal(String total) {
        this.total = total;
    }


}
