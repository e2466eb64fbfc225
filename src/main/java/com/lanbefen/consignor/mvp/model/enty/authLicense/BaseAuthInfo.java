/*
 * Type, path and picture id fields inherited by the license, ID card and bank card classes.
 */
package com.lanbefen.consignor.mvp.model.enty.authLicense;

public class BaseAuthInfo {
    public int type;
    public String path;
    public String pictureId;
}
