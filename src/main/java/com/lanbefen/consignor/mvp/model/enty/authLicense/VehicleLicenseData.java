/*
 * Pairs the front and back page data of one vehicle license.
 */
package com.lanbefen.consignor.mvp.model.enty.authLicense;

public class VehicleLicenseData {

    public VehicleLicenseInfo FrontInfo;//行驶证主页
    public VehicleLicenseInfo BackInfo;//行驶证副页
}
