/*
 * Runs OCR on a selected photo, parses the recognition result, then uploads the picture whether
 * recognition and parsing succeeded or not. Upload completion is handled by PhotoUploadListener,
 * which puts the server id, the file name and any parsed result on the photo before notifying the
 * caller. The picture module name sent with each upload comes from the PersonType given to the
 * constructor.
 */
package app.photo.upload;

import android.content.Context;

import com.fenrario.common.entity.UploadPictureInfo;
import com.lanbefen.consignor.mvp.model.enty.RecognitionInfo;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;

import app.ocr.result.ResultParser;
import app.upload.PictureUploader;

import ocr.RecognitionStrategy;

import photo.picker.callback.RecognitionCallback;
import photo.picker.callback.SelectCallback;
import photo.picker.callback.SelectPhotoCallback;
import photo.picker.type.PersonType;

public class PhotoProcessor<T> implements PhotoUploader {

    public final RecognitionStrategy recognitionGateway;
    public final ResultParser recognitionRequester;
    public final PersonType pictureModuleProvider;

    public PhotoProcessor(RecognitionStrategy recognitionGateway, ResultParser recognitionRequester, PersonType pictureModuleProvider) {
        this.recognitionGateway = recognitionGateway;
        this.recognitionRequester = recognitionRequester;
        this.pictureModuleProvider = pictureModuleProvider;
    }


    @Override
    public void upload(Context context, SelectPhotoInfo photo, SelectPhotoCallback callback) {
        // The strategy's current target does the recognition. Both cancel paths below still
        // upload, just with null result info, so the caller sees onCancel only when the upload
        // itself fails.
        recognitionGateway.getTarget().recognize(context, photo, new RecognitionCallback() {

            @Override
            public void onRecognized(RecognitionInfo info) {
                recognitionRequester.parse(info, photo, new SelectCallback() {
                    @Override
                    public void onSelect(Object resultInfo) {
                        uploadPicture(context, photo, resultInfo, callback);
                    }

                    @Override
                    public void onCancel() {
                        uploadPicture(context, photo, null, callback);
                    }
                });
            }

            @Override
            public void onCancel() {
                uploadPicture(context, photo, null, callback);
            }
        });
    }

    /**
     * A new PictureUploader is built per call, so each upload has its own listener carrying this
     * photo's result info.
     */
    private void uploadPicture(Context context, SelectPhotoInfo photo, Object resultInfo, SelectPhotoCallback callback) {
        UploadPictureInfo uploadPictureInfo = new UploadPictureInfo();
        uploadPictureInfo.picturePath = photo.filePath;
        uploadPictureInfo.pictureModule = pictureModuleProvider.getTypeName();
        PictureUploader pictureUploader = new PictureUploader(new PhotoUploadListener(this, photo, resultInfo, callback));
        pictureUploader.upload(context, uploadPictureInfo);
    }
}
