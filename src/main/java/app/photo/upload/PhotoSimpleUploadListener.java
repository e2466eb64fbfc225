/*
 * Handles upload completion for SimplePhotoUploader. On success it copies the server's picture id
 * and real file name onto the selected photo and hands it back through onSelect; on failure it
 * calls onCancel. The parent argument is not stored.
 */
package app.photo.upload;

import com.fenrario.common.entity.PictureInfo;
import com.fenrario.common.entity.UploadPictureInfo;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;

import app.upload.UploadListener;

import photo.picker.callback.SelectPhotoCallback;

public class PhotoSimpleUploadListener implements UploadListener {
    public final SelectPhotoInfo photo;
    public final SelectPhotoCallback callback;

    public PhotoSimpleUploadListener(SimplePhotoUploader parent, SelectPhotoInfo photo, SelectPhotoCallback callback) {
        this.photo = photo;
        this.callback = callback;
    }

    @Override
    public void onUploadSuccess(UploadPictureInfo uploadPictureInfo, PictureInfo body) {
        // Both fields are written before onSelect so the receiver sees them.
        photo.pictureId = body.id;
        photo.realFileName = body.realFileName;
        callback.onSelect(photo);
    }

    @Override
    public void onUploadFailed(UploadPictureInfo uploadPictureInfo) {
        callback.onCancel();
    }
}
