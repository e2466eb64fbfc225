/*
 * Stand-in for the Baidu OCR camera UI (com.baidu.ocr.ui.camera.CameraActivity), which no registry
 * serves: asks the system camera (MediaStore.ACTION_IMAGE_CAPTURE) for a photo and writes it to the
 * file named by KEY_OUTPUT_FILE_PATH, then returns RESULT_OK; a cancelled or empty answer returns
 * RESULT_CANCELED.
 */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike the OCR SDK's camera screen, which shows its own preview, this stub hands the capture to
 * the system camera app. It reads none of the native-scan extras, and it echoes the content type
 * back unchanged.
 */
public class CameraActivity extends Activity {

    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String KEY_NATIVE_TOKEN = "nativeToken";
    public static final String KEY_NATIVE_ENABLE = "nativeEnable";
    public static final String KEY_NATIVE_MANUAL = "nativeEnableManual";

    public static final String CONTENT_TYPE_GENERAL = "general";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";
    public static final String CONTENT_TYPE_BANK_CARD = "bankCard";
    public static final String CONTENT_TYPE_PASSPORT = "passport";

    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) return;
        String outputPath = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        boolean saved = false;
        if (resultCode == RESULT_OK && data != null && outputPath != null) {
            File output = new File(outputPath);
            File parent = output.getParentFile();
            if (parent != null) parent.mkdirs();
            try {
                Uri uri = data.getData();
                if (uri != null) {
                    try (InputStream in = getContentResolver().openInputStream(uri);
                         OutputStream out = new FileOutputStream(output)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                    }
                    saved = true;
                } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                    try (OutputStream out = new FileOutputStream(output)) {
                        ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    saved = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (saved) {
            Intent result = new Intent();
            result.putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE));
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
