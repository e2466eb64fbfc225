/*
 * Tracks a chosen photo's local path, ids, name, URL and typed result.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class SelectPhotoInfo<T> {
    public String filePath;
    public String pictureId;
    public String realFileName;
    public String  pictureUrl;
    public T resultInfo;
}
