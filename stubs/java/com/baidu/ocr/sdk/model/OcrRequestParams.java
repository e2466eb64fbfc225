/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), which no registry serves: the picture file of a licence request.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class OcrRequestParams {

    private File imageFile;

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    private final java.util.Map<String, Object> params = new java.util.HashMap<>();

    public void putParam(String key, Object value) {
        params.put(key, value);
    }

    public java.util.Map<String, Object> getStringParams() {
        return params;
    }
}
