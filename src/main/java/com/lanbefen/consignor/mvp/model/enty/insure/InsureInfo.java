/*
 * Policy holder in an insurance result, carrying only the name.
 */
package com.lanbefen.consignor.mvp.model.enty.insure;

/**
 * 投保人
 */
public class InsureInfo {
    public String name;
}
