/*
 * Runs OCR on a selected photo and parses the recognition result without uploading anything. On
 * success the parsed result is attached to the photo and the photo is returned through onSelect. A
 * cancel from either recognition or parsing reaches the caller as onCancel.
 */
package app.photo.upload;

import android.content.Context;

import com.lanbefen.consignor.mvp.model.enty.RecognitionInfo;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;

import app.ocr.result.ResultParser;

import ocr.RecognitionStrategy;

import photo.picker.callback.RecognitionCallback;
import photo.picker.callback.SelectCallback;
import photo.picker.callback.SelectPhotoCallback;

public class PhotoRecognizer<T> implements PhotoUploader {

    public RecognitionStrategy recognitionGateway;
    public ResultParser recognitionRequester;

    public PhotoRecognizer(RecognitionStrategy recognitionGateway, ResultParser recognitionRequester) {
        this.recognitionGateway = recognitionGateway;
        this.recognitionRequester = recognitionRequester;
    }

    @Override
    public void upload(Context context, SelectPhotoInfo photo, SelectPhotoCallback callback) {
        // This path sets only resultInfo on the photo. pictureId and realFileName are not touched,
        // unlike the upload paths.
        recognitionGateway.getTarget().recognize(context, photo, new RecognitionCallback() {
            @Override
            public void onRecognized(RecognitionInfo info) {
                recognitionRequester.parse(info, photo, new SelectCallback() {
                    @Override
                    public void onSelect(Object resultInfo) {
                        // resultInfo is assigned before the callback so the receiver finds it on
                        // the photo.
                        photo.resultInfo = resultInfo;
                        callback.onSelect(photo);
                    }

                    @Override
                    public void onCancel() {
                        callback.onCancel();
                    }
                });
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }
}
