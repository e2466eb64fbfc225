/*
 * Upload listener for one picture in UploadPictureActivity, created with the group and item
 * position of that picture. On success it records the returned PictureInfo against the group
 * through addPictureId; on failure it passes both positions to handlePictureResult.
 */
package app.ui.listener;

import com.fenrario.common.entity.PictureInfo;
import com.fenrario.common.entity.UploadPictureInfo;
import com.lanbefen.consignor.mvp.ui.activity.UploadPictureActivity;

import app.upload.UploadListener;

public class UploadPictureCallback implements UploadListener {


    private final UploadPictureActivity activity;
    private final int groupIndex;
    private final int itemIndex;

    public UploadPictureCallback(UploadPictureActivity activity, int groupIndex, int itemIndex) {
        this.activity = activity;
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
    }

    @Override
    public void onUploadSuccess(UploadPictureInfo uploadPictureInfo, PictureInfo pictureInfo) {
        // Only the group index is used on success; the item index matters only on the failure
        // path.
        UploadPictureActivity.addPictureId(activity, pictureInfo, groupIndex);
    }

    @Override
    public void onUploadFailed(UploadPictureInfo uploadPictureInfo) {
        UploadPictureActivity.handlePictureResult(activity, groupIndex, itemIndex);
    }
}
