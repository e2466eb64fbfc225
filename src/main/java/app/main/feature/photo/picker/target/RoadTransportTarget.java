/*
 * Each call fails at once on the calling thread with a network-error OCRError, reusing fail, so
 * callers see the same toast and onCancel as a failed SDK request.
 */
package app.main.feature.photo.picker.target;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.exception.OCRError;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;

import photo.picker.callback.RecognitionCallback;

/**
 * 道路运输证: 由直连的识别服务识别（DirectOcrStrategy，无百度 token）。本构建中没有可达的识别服务，
 * 所以按识别失败处理：提示后取消，照片照常上传，证件信息手动填写。
 */
public class RoadTransportTarget extends OcrTarget {
    @Override
    public void recognize(Context context, SelectPhotoInfo photo, RecognitionCallback callback) {
        fail(new OCRError(OCR.NETWORK_REQUEST_ERROR, "road transport recognition service is not reachable"), callback);
    }
}
