/*
 * Points the camera Intent at the app's save file and asks for a general photo; the path is
 * resolved on every apply call, from the application context rather than the caller's.
 */
package app.main.feature.photo.picker.config;

import android.content.Intent;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.fenrario.common.application.CommonApplication;

import app.storage.AppUtils;
import photo.picker.config.PhotoConfig;

/**
 * 拍照配置: 照片存到 AppUtils.getSaveFile 的位置（PhotoPickerLauncher 从那里读取），普通拍照
 */
public class DefaultPictureConfig implements PhotoConfig {
    @Override
    public void apply(Intent intent) {
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, AppUtils.getSaveFile(CommonApplication.appContext).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
    }
}
