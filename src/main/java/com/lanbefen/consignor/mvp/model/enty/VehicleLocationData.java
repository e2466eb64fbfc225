/*
 * Wraps a status code with one vehicle location result.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class VehicleLocationData {

    public int status;

    public VehicleLocationInfo result;

}
