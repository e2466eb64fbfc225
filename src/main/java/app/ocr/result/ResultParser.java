/*
 * A common contract that turns a typed OCR result and its source photo into a document object C,
 * reported through a SelectCallback.
 */
package app.ocr.result;

import com.lanbefen.consignor.mvp.model.enty.RecognitionInfo;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;

import photo.picker.callback.SelectCallback;

/**
 * 解析OCR识别结果
 */
public interface ResultParser<T, C> {
    void parse(RecognitionInfo<T> recognitionInfo, SelectPhotoInfo selectPhotoInfo, SelectCallback<C> selectCallback);
}
