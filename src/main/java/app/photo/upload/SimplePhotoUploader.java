/*
 * Uploads a selected photo's file directly, without OCR, tagged with the module name from the
 * PersonType given to the constructor. PhotoSimpleUploadListener then fills in the server id and
 * file name and forwards the photo, or calls onCancel when the upload fails.
 */
package app.photo.upload;

import android.content.Context;

import com.fenrario.common.entity.UploadPictureInfo;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;

import app.upload.PictureUploader;

import photo.picker.callback.SelectPhotoCallback;
import photo.picker.type.PersonType;

public class SimplePhotoUploader implements PhotoUploader {

    public final PersonType pictureModuleProvider;

    public SimplePhotoUploader(PersonType pictureModuleProvider) {
        this.pictureModuleProvider = pictureModuleProvider;
    }

    @Override
    public void upload(Context context, SelectPhotoInfo photo, SelectPhotoCallback callback) {
        UploadPictureInfo uploadPictureInfo = new UploadPictureInfo();
        uploadPictureInfo.picturePath = photo.filePath;
        uploadPictureInfo.pictureModule = pictureModuleProvider.getTypeName();

        // A new uploader and listener are created per call, keeping each photo's callback
        // separate.
        PictureUploader pictureUploader = new PictureUploader(new PhotoSimpleUploadListener(this, photo, callback));
        pictureUploader.upload(context, uploadPictureInfo);
    }
}
