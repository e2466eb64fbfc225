/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), which no registry serves: turns a response
 * body into a result object.
 */
package com.baidu.ocr.sdk.utils;

import com.baidu.ocr.sdk.exception.OCRError;

public interface Parser<T> {
    T parse(String json) throws OCRError;
}
