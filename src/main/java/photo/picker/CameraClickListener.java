/*
 * Click handler for the take-photo option. It closes the dialog and starts the Baidu OCR
 * CameraActivity for a result with request code 222, which PhotoPickerLauncher.onActivityResult
 * checks for.
 */
package photo.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.order.dialog.AuthTipDialog;

import com.baidu.ocr.ui.camera.CameraActivity;

import photo.picker.config.PhotoConfig;

/**
 * 类描述: 打开拍照页面
 */
public class CameraClickListener implements View.OnClickListener {
    public final PictureStrategy strategy;
    public final AuthTipDialog dialog;
    public final Context context;
    public CameraClickListener(PictureStrategy strategy, AuthTipDialog dialog, Context context){
        this.strategy = strategy;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(context, CameraActivity.class);
        PhotoConfig config = strategy.getCameraConfig();
        // With a null config, the camera starts from a bare intent with no extras.
        if (config != null) {
            config.apply(intent);
        }
        ((Activity) context).startActivityForResult(intent, 222);
    }
}
