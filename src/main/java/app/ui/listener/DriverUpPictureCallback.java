/*
 * Reports the result of one picture upload back to its activity, using the slot index and picture
 * type chosen when the upload started. On success the returned picture is recorded against that
 * index. On failure the picture is removed from that slot, and the type is passed along too.
 */
package app.ui.listener;

import com.fenrario.common.entity.PictureInfo;
import com.fenrario.common.entity.UploadPictureInfo;
import com.lanbefen.consignor.mvp.ui.activity.DriverDefaultUpPictureActivity;

import app.upload.UploadListener;

public class DriverUpPictureCallback implements UploadListener {
    private final DriverDefaultUpPictureActivity activity;
    private final int index;
    private final int type;

    public DriverUpPictureCallback(DriverDefaultUpPictureActivity activity, int index, int type) {
        this.activity = activity;
        this.index = index;
        this.type = type;
    }

    @Override
    public void onUploadSuccess(UploadPictureInfo uploadInfo, PictureInfo info) {
        DriverDefaultUpPictureActivity.addPictureId(this.activity, info, this.index);
    }

    @Override
    public void onUploadFailed(UploadPictureInfo uploadInfo) {
        DriverDefaultUpPictureActivity.removePicture(this.activity, this.index, this.type);
    }
}
