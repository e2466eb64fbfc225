/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), which no registry serves and whose service
 * cannot be reached from this build: every request (token and recognition) is answered on the main
 * thread with an OCRError through the caller's listener, so the app's own error path runs and the
 * user fills the fields in by hand.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public class OCR {

    /** The SDK's code for a failed network request. */
    public static final int NETWORK_REQUEST_ERROR = 283504;

    private static OCR instance;

    private final Context context;

    private OCR(Context context) {
        this.context = context;
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        fail(listener, "access token");
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        fail(listener, "idcard " + params.getIdCardSide());
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        fail(listener, "bankcard");
    }

    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        fail(listener, "driving_license");
    }

    public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        fail(listener, "vehicle_license");
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        fail(listener, "business_license");
    }

    private static <T> void fail(OnResultListener<T> listener, String what) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(
                new OCRError(NETWORK_REQUEST_ERROR, "OCR service (" + what + ") is not reachable from this build")));
    }
}
