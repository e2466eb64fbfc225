/*
 * Holds a dispatch number, deduction reason and deduction image as strings. toString prints all
 * three in quotes, and a null field shows as the word null.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class DriverDefaultInfo {
    public String dispatchno;
    public String deductionreason;
    public String deductionimage;

    @Override
    public String toString() {
        return "DriverDefaultInfo{" +
                "dispatchno='" + dispatchno + '\'' +
                ", deductionreason='" + deductionreason + '\'' +
                ", deductionimage='" + deductionimage + '\'' +
                '}';
    }
}
