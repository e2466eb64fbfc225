/*
 * Recognizes the emblem side of an identity card: the side is set to ID_CARD_SIDE_BACK with
 * direction detection on, and the SDK's IDCardResult is delivered unchanged or its error sent to
 * fail.
 */
package app.main.feature.photo.picker.target;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;

import java.io.File;

import photo.picker.callback.RecognitionCallback;

/**
 * 身份证 国徽面
 */
public class IdCardEmblemTarget extends OcrTarget {
    @Override
    public void recognize(Context context, SelectPhotoInfo photo, RecognitionCallback callback) {
        IDCardParams params = new IDCardParams();
        params.setImageFile(new File(photo.filePath));
        // The side tells the service which field set to read; IdCardPortraitTarget differs from
        // this class only in using FRONT here.
        params.setIdCardSide(IDCardParams.ID_CARD_SIDE_BACK);
        params.setDetectDirection(true);
        OCR.getInstance(context).recognizeIDCard(params, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                deliver(photo, result, callback);
            }

            @Override
            public void onError(OCRError error) {
                fail(error, callback);
            }
        });
    }
}
