/*
 * Receives upload results: the request info with the server's picture info on success, or the info
 * alone on failure.
 */
package app.upload;

import com.fenrario.common.entity.PictureInfo;
import com.fenrario.common.entity.UploadPictureInfo;

public interface UploadListener {
    //成功
    void onUploadSuccess(UploadPictureInfo uploadPictureInfo, PictureInfo pictureInfo);
    //失败
    void onUploadFailed(UploadPictureInfo uploadPictureInfo);
}
