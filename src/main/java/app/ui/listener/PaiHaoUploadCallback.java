/*
 * Per-picture upload listener for PaiHaoActivity, created once per uploaded item by
 * PaiHaoPictureListener with a position and the LocalMedia it came from. Success records the
 * returned PictureInfo on the activity; failure takes the item out of the selector's adapter.
 */
package app.ui.listener;

import app.upload.UploadListener;
import com.fenrario.common.entity.PictureInfo;
import com.fenrario.common.entity.UploadPictureInfo;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanbefen.consignor.mvp.ui.activity.PaiHaoActivity;

public class PaiHaoUploadCallback implements UploadListener {
    private final PaiHaoActivity activity;
    private final int position;
    private final LocalMedia media;

    public PaiHaoUploadCallback(PaiHaoActivity activity, int position, LocalMedia media) {
                this.activity = activity;
                this.position = position;
                this.media = media;
            }

    @Override
    public void onUploadSuccess(final UploadPictureInfo uploadPictureInfo, PictureInfo info) {

                // The stored position, 10 when created by PaiHaoPictureListener, is passed on
                // unchanged together with the server's PictureInfo.
                PaiHaoActivity.addUploadedPicture(activity, info, position);
            }

    @Override
    public void onUploadFailed(final UploadPictureInfo uploadPictureInfo) {

                //上传失败后，将相对应的上传条目的删除，这样就可以重新去添加
                if (activity.pictureSelector.adapter != null && activity.pictureSelector.adapter.getData() != null) {
                    activity.pictureSelector.adapter.getData().remove(media);
                    activity.pictureSelector.adapter.notifyDataSetChanged();
                }
            }
}
