/*
 * Links a picture id and file path to a result of type T.
 */
package com.lanbefen.consignor.mvp.model.enty;

public class RecognitionInfo<T> {
    public String pictureId;
    public String filePath;
    public T info;
}
