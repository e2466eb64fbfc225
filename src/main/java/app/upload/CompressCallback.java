/*
 * Hands a compressed picture back to the uploader: success uploads the compressed file, and an
 * error is logged and reported to the listener as an upload failure for the same info.
 */
package app.upload;

import android.content.Context;

import com.fenrario.common.entity.UploadPictureInfo;

import app.storage.AppUtils;
import app.upload.compress.CompressListener;

import java.io.File;

public class CompressCallback implements CompressListener {
    public final PictureUploader uploader;
    public final Context context;
    public final UploadPictureInfo info;

    /** 构造*/
    public CompressCallback(PictureUploader uploader, Context context,
                                   UploadPictureInfo info){
        this.uploader = uploader;
        this.context = context;
        this.info = info;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        uploader.uploadFile(context, info, file);
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.log("图片压缩失败", String.valueOf(e));
        if (uploader.listener != null) {
            uploader.listener.onUploadFailed(info);
        }
    }
}
