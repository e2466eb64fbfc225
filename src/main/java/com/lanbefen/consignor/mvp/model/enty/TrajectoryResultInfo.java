/*
 * Wraps a single public string result, null until assigned.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class TrajectoryResultInfo {
    public String result;
}
