/*
 * Stand-in for XQRCode's capture screen (com.xuexiang.xqrcode.ui.CaptureActivity), which no registry
 * serves. Live scanning needs a camera, which this host has not got: the screen shows the subclass's
 * layout, reports the camera as failed, and leaves results to the subclass (for instance a picked
 * image decoded with ZXing).
 */
package com.xuexiang.xqrcode.ui;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {

    /** Extra that carries the theme of the capture screen. */
    public static final String KEY_CAPTURE_THEME = "com.xuexiang.xqrcode.ui.KEY_CAPTURE_THEME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent() != null ? getIntent().getIntExtra(KEY_CAPTURE_THEME, 0) : 0;
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        setContentView(getCaptureLayoutId());
        beforeCapture();
        // No camera can be opened here.
        onCameraInitFailed();
    }

    /** Layout of the capture screen. */
    protected int getCaptureLayoutId() {
        return 0;
    }

    /** Called after the layout is set, before the camera starts. */
    protected void beforeCapture() {
    }

    protected void onCameraInitSuccess() {
    }

    protected void onCameraInitFailed() {
    }

    /** Called with the scanned picture and its decoded text. */
    protected void onAnalyzeSuccess(Bitmap bitmap, String result) {
    }
}
