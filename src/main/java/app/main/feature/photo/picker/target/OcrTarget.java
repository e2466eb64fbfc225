/*
 * Gives each recognition target two shared endings: deliver copies the photo's path and id into a
 * RecognitionInfo together with the result, and fail logs the error code and message, shows a
 * toast and cancels.
 */
package app.main.feature.photo.picker.target;

import com.baidu.ocr.sdk.exception.OCRError;
import com.lanbefen.consignor.mvp.model.enty.RecognitionInfo;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;

import app.storage.AppUtils;
import photo.picker.callback.RecognitionCallback;
import photo.picker.recognition.RecognitionTarget;

/**
 * 识别对象的公共部分: 结果包装成 RecognitionInfo 交给回调；识别失败时提示并取消（照片仍会上传，信息手动填写）
 */
public abstract class OcrTarget implements RecognitionTarget {

    public void deliver(SelectPhotoInfo photo, Object info, RecognitionCallback callback) {
        RecognitionInfo recognitionInfo = new RecognitionInfo();
        recognitionInfo.filePath = photo.filePath;
        recognitionInfo.pictureId = photo.pictureId;
        // info is typed as Object, so receivers must know which result type each target produces.
        recognitionInfo.info = info;
        callback.onRecognized(recognitionInfo);
    }

    public void fail(OCRError error, RecognitionCallback callback) {
        AppUtils.log("OCR识别失败", error.getErrorCode() + " " + error.getMessage());
        AppUtils.showToast("图片识别失败，请手动填写");
        callback.onCancel();
    }
}
