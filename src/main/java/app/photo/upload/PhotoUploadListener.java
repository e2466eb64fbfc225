/*
 * Handles upload completion for PhotoProcessor. On success it writes the server's picture id, the
 * real file name and the parsed OCR result onto the photo, then calls onSelect. On failure it
 * calls onCancel and the parsed result is not attached.
 */
package app.photo.upload;

import com.fenrario.common.entity.PictureInfo;
import com.fenrario.common.entity.UploadPictureInfo;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;

import app.upload.UploadListener;

import photo.picker.callback.SelectPhotoCallback;

public class PhotoUploadListener implements UploadListener {
    public final SelectPhotoInfo photo;
    public final Object resultInfo;
    public final SelectPhotoCallback callback;

    public PhotoUploadListener(PhotoProcessor parent, SelectPhotoInfo photo, Object resultInfo, SelectPhotoCallback callback) {
        this.photo = photo;
        this.resultInfo = resultInfo;
        this.callback = callback;
    }

    @Override
    public void onUploadSuccess(UploadPictureInfo uploadPictureInfo, PictureInfo body) {
        photo.pictureId = body.id;
        photo.realFileName = body.realFileName;
        // resultInfo is null when recognition or parsing was cancelled, and it still overwrites
        // any earlier value on the photo.
        photo.resultInfo = resultInfo;
        callback.onSelect(photo);
    }

    @Override
    public void onUploadFailed(UploadPictureInfo uploadPictureInfo) {
        callback.onCancel();
    }
}
