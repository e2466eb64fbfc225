/*
 * Callback contract for image compression: start, success with the output file, or an error.
 */
package app.upload.compress;

import java.io.File;

/**
 * 图片压缩结果回调
 */
public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
