/*
 * Reacts to picture selection on PaiHaoActivity: each picked item is either recorded directly as
 * an already-remote picture or, when it has a compressed local file, uploaded with
 * PaiHaoUploadCallback. pictureIds is cleared at the start of every non-empty selection, and
 * removing an item drops the id at the same position.
 */
package app.ui.listener;

import android.text.TextUtils;

import app.picture.select.PictureSelectHelper;
import app.upload.PictureUploader;
import app.storage.AppUtils;
import com.fenrario.common.entity.PictureInfo;
import com.fenrario.common.entity.UploadPictureInfo;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanbefen.consignor.mvp.ui.activity.PaiHaoActivity;

import java.io.File;
import java.util.List;

public class PaiHaoPictureListener implements PictureSelectHelper.SelectCallback {
    private final PaiHaoActivity activity;

    public PaiHaoPictureListener(PaiHaoActivity activity) {
                this.activity = activity;
            }

    @Override
    public void onMediaSelected(List<LocalMedia> selectList) {

                // A null or empty list leaves pictureIds as it was, since the clear only happens
                // inside this check.
                if (selectList != null && selectList.size() > 0) {
                    activity.pictureIds.clear();
                    int pictureSize = selectList.size();
                    for (int i = 0; i < pictureSize; i++) {
                        // Items whose file name is "internet" are treated as remote: their cut
                        // path becomes the picture id and they are added at once with 1, with no
                        // upload.
                        if ("internet".equals(selectList.get(i).getFileName())) {
                            PictureInfo pictureInfo = new PictureInfo();
                            pictureInfo.id = selectList.get(i).getCutPath();
                            PaiHaoActivity.addUploadedPicture(activity, pictureInfo, 1);
                        } else {
                            String actualPath = selectList.get(i).getCompressPath();
                            LocalMedia media = selectList.get(i);
                            // Local items without a compressed path are skipped, so nothing is
                            // uploaded or added for them.
                            if (!TextUtils.isEmpty(actualPath)) {
                                // 上传本地压缩后的图片
                                File file = new File(actualPath);
                                UploadPictureInfo uploadPictureInfo = new UploadPictureInfo();
                                uploadPictureInfo.file = file;
                                uploadPictureInfo.pictureModule = "dispatchSource";
                                // Each upload is asynchronous and gets 10 plus this LocalMedia, so
                                // a failed upload can later remove exactly this item from the
                                // selector.
                                new PictureUploader(new PaiHaoUploadCallback(activity, 10, media)).upload(activity, uploadPictureInfo);
                            }
                        }
                    }
                }
            }

    @Override
    public void onMediaItemChanged(List<LocalMedia> list, int position) {
                // 移除被删除图片对应的id
                int pictureSize = activity.pictureIds.size();
                // Example: with 3 stored ids, positions 0 to 2 remove an id, while position 3 or
                // higher removes nothing and leaves the list unchanged.
                AppUtils.log("", "position--" + position + "\nsize--" + pictureSize);
                if (position < pictureSize) {
                    activity.pictureIds.remove(position);
                }
            }

    @Override
    public void onPathChosen(String path) {

    }
}
