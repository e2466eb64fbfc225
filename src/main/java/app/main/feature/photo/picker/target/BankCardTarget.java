/*
 * Sends the chosen photo's file to the OCR bank-card endpoint and reports the outcome
 * asynchronously: a BankCardResult is wrapped by deliver, and an OCRError goes to fail, which
 * cancels the callback. recognize returns before either happens.
 */
package app.main.feature.photo.picker.target;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;

import java.io.File;

import photo.picker.callback.RecognitionCallback;

/**
 * 银行卡
 */
public class BankCardTarget extends OcrTarget {
    @Override
    public void recognize(Context context, SelectPhotoInfo photo, RecognitionCallback callback) {
        BankCardParams params = new BankCardParams();
        params.setImageFile(new File(photo.filePath));
        OCR.getInstance(context).recognizeBankCard(params, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                // The SDK's typed result is passed on as is, with no further parsing.
                deliver(photo, result, callback);
            }

            @Override
            public void onError(OCRError error) {
                fail(error, callback);
            }
        });
    }
}
