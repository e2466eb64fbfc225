/*
 * Recognizes a vehicle-license photo through the SDK, converts the JSON answer with
 * VehicleLicenseResultParser and delivers it; VehicleLicenseBackTarget inherits this unchanged, so
 * both sides go through the same request. SDK errors and parser OCRErrors both reach fail.
 */
package app.main.feature.photo.picker.target;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;
import com.lanbefen.consignor.mvp.model.enty.ocrResult.vehicleLicense.VehicleLicenseResultParser;
import java.io.File;

import photo.picker.callback.RecognitionCallback;

/**
 * 行驶证 正面
 */
public class VehicleLicenseFrontTarget extends OcrTarget {
    @Override
    public void recognize(Context context, SelectPhotoInfo photo, RecognitionCallback callback) {
        OcrRequestParams params = new OcrRequestParams();
        params.setImageFile(new File(photo.filePath));
        params.putParam("detect_direction", true);
        OCR.getInstance(context).recognizeVehicleLicense(params, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                try {
                    // Parsing runs inside the success callback; catching OCRError here keeps a bad
                    // body from leaving the callback with neither onRecognized nor onCancel.
                    deliver(photo, new VehicleLicenseResultParser().parse(result.getJsonRes()), callback);
                } catch (OCRError error) {
                    fail(error, callback);
                }
            }

            @Override
            public void onError(OCRError error) {
                fail(error, callback);
            }
        });
    }
}
