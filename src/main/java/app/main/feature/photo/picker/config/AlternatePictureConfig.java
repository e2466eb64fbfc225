/*
 * Fills the camera Intent with the same output path and general content type as
 * DefaultPictureConfig, and additionally turns the native flag off.
 */
package app.main.feature.photo.picker.config;

import android.content.Intent;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.fenrario.common.application.CommonApplication;

import app.storage.AppUtils;
import photo.picker.config.PhotoConfig;

/**
 * 拍照配置: 与 DefaultPictureConfig 相同的保存位置，普通拍照，不开启本地质量控制
 */
public class AlternatePictureConfig implements PhotoConfig {
    @Override
    public void apply(Intent intent) {
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, AppUtils.getSaveFile(CommonApplication.appContext).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
        // Passing false explicitly is the only difference from DefaultPictureConfig, which sets no
        // value for this key.
        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, false);
    }
}
