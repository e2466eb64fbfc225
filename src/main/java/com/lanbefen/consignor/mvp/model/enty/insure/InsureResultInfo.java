/*
 * Wrapper that nests the policy details under a data field.
 */
package com.lanbefen.consignor.mvp.model.enty.insure;

public class InsureResultInfo {
    public InsureResultDataInfo data;
}
