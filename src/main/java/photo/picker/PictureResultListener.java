/*
 * Receives the album selector's result. A chosen file path is wrapped in a SelectPhotoInfo and
 * either given to the strategy's uploader or passed directly to the callback.
 */
package photo.picker;

import android.content.Context;

import app.picture.select.PictureSelectHelper;

import com.luck.picture.lib.entity.LocalMedia;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;

import photo.picker.callback.SelectPhotoCallback;
import app.photo.upload.PhotoUploader;

import java.util.List;

/**
 * 类描述: 相册图片选择结果回调
 */
public class PictureResultListener implements PictureSelectHelper.SelectCallback {

    public final PictureStrategy strategy;
    public final Context context;
    public final SelectPhotoCallback callback;
    public PictureResultListener(PictureStrategy strategy, Context context, SelectPhotoCallback callback) {
        this.strategy = strategy;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onPathChosen(String filePath) {
        SelectPhotoInfo picInfo = new SelectPhotoInfo<>();
        picInfo.filePath = filePath;

        // The uploader is fetched from the strategy for each selection, so a null return at that
        // moment skips uploading.
        PhotoUploader config = strategy.getAlbumConfig();
        if (config != null) {
            config.upload(context, picInfo, callback);
        } else {
            callback.onSelect(picInfo);
        }
    }

    /**
     * Only the single-path callback is acted on; list selections and item changes are ignored.
     */
    @Override
    public void onMediaSelected(List<LocalMedia> selectList) {
    }

    @Override
    public void onMediaItemChanged(List<LocalMedia> selectList, int position) {
    }
}
