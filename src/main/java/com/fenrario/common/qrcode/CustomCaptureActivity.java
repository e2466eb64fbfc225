/*
 * QR scanning screen built on the XQRCode capture activity, adding a back button, two flash
 * toggles and decoding from a gallery image. Camera scans arrive in onAnalyzeSuccess. Gallery
 * picks leave through openGallery and return in onActivityResult, which turns the uri into a file
 * path, decodes a downsampled bitmap and runs a ZXing reader over it. Both routes end in
 * returnResult, which puts the text in the result intent and closes the screen. toggleFlash and
 * updateFlashIcon share the flash flag, and beforeCapture assigns the view fields that the camera
 * callbacks later use.
 */
package com.fenrario.common.qrcode;

import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.lanbefen.consignor.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xqrcode.camera.BitmapLuminanceSource;
import com.xuexiang.xqrcode.decoding.DecodeFormatManager;
import com.xuexiang.xqrcode.ui.CaptureActivity;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;
import app.storage.AppUtils;

/**
 * 自定义的二维码扫描的界面
 */
public class CustomCaptureActivity extends CaptureActivity {

    /**
     * Marks gallery requests, so onActivityResult decodes only results started by openGallery.
     */
    private static final int REQUEST_CODE = 112;

    /**
     * Whether the flash is taken to be lit; read from XQRCode when the camera starts and flipped
     * by toggleFlash.
     */
    public boolean flashOn;

    public AppCompatImageView mFlashLightIcon;
    public AppCompatImageView mFlashLightIcon1;
    public ImageView mImageView;

    /**
     * 启动这个Activity
     *
     * @param fragment    fragment
     * @param requestCode 请求码
     * @param theme       主题
     */
    public static void startForResult(Fragment fragment, int requestCode, int theme) {
        // The theme is passed as an extra under this key, and the result comes back to the
        // fragment under requestCode.
        Intent intent = new Intent(fragment.getContext(), CustomCaptureActivity.class);
        intent.putExtra("com.xuexiang.xqrcode.ui.KEY_CAPTURE_THEME", theme);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void beforeCapture() {
        // The flash icons get their click listeners later in onCameraInitSuccess(), not here.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //闪光灯
        mFlashLightIcon = (AppCompatImageView) findViewById(R.id.iv_flash_light);
        mFlashLightIcon1 = (AppCompatImageView) findViewById(R.id.iv_flash_light1);
        mImageView = findViewById(R.id.activity_custom_capture_imageView);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery(CustomCaptureActivity.this);
            }
        });
    }

    @Override
    public int getCaptureLayoutId() {
        return R.layout.activity_custom_capture;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick that returns no data intent is ignored.
        if (requestCode == REQUEST_CODE && data != null) {
            //获取选中图片的路径
            Uri uri = data.getData();
            String imgPath = null;
            if (uri != null) {
                String scheme = uri.getScheme();
                // Paths are resolved by uri shape. A file uri gives its path directly, document
                // uris are decoded per provider, and other content uris are handled by known
                // authority or by a content query.
                if ("file".equals(scheme)) {
                    imgPath = uri.getPath();
                } else if ("content".equals(scheme) && DocumentsContract.isDocumentUri(this, uri)) {
                    if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                        // A document id such as "primary:DCIM/a.jpg" gives the external storage
                        // root plus "/DCIM/a.jpg"; ids on any other volume leave imgPath null.
                        String[] split = DocumentsContract.getDocumentId(uri).split(":");
                        if ("primary".equalsIgnoreCase(split[0])) {
                            imgPath = Environment.getExternalStorageDirectory() + "/" + split[1];
                        }
                    } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                        String documentId = DocumentsContract.getDocumentId(uri);
                        // A numeric document id is looked up among public downloads. A "raw:" id
                        // carries the file path itself, and other ids are queried through the uri.
                        if (documentId.startsWith("raw:")) {
                            imgPath = documentId.substring(4);
                        } else {
                            try {
                                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                        Long.parseLong(documentId));
                                imgPath = AppUtils.getFilePathFromUri(this, contentUri, null, null);
                            } catch (NumberFormatException e) {
                                imgPath = AppUtils.getFilePathFromUri(this, uri, null, null);
                            }
                        }
                    } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                        // An id such as "image:42" picks the images table and queries the row
                        // whose _id is 42. An unknown type leaves contentUri null.
                        String[] split = DocumentsContract.getDocumentId(uri).split(":");
                        String type = split[0];
                        Uri contentUri = null;
                        if ("image".equals(type)) {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if ("video".equals(type)) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if ("audio".equals(type)) {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }
                        imgPath = AppUtils.getFilePathFromUri(this, contentUri, "_id=?", new String[]{split[1]});
                    }
                } else if ("content".equalsIgnoreCase(scheme)) {
                    String path = uri.getPath();
                    if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                        // For this authority the last path segment is used as the file path.
                        imgPath = uri.getLastPathSegment();
                    } else if ("com.huawei.hidisk.fileprovider".equals(uri.getAuthority())
                            && path != null && path.startsWith("/root")) {// 华为文件处理
                        // Every "/root" in the path is removed, not only the leading one.
                        imgPath = path.replaceAll("/root", "");
                    } else {
                        imgPath = AppUtils.getFilePathFromUri(this, uri, null, null);
                    }
                } else if ("file".equalsIgnoreCase(scheme)) {
                    // Reached for schemes such as "FILE" that differ from "file" only in case.
                    imgPath = uri.getPath();
                }
            }

            // 路径为空或只有空白字符时不读取文件
            boolean isBlank = true;
            if (imgPath != null) {
                for (int i = 0; i < imgPath.length(); i++) {
                    if (!Character.isWhitespace(imgPath.charAt(i))) {
                        isBlank = false;
                        break;
                    }
                }
            }
            // A null or blank path leaves file null, so no bitmap is decoded.
            File file = isBlank ? null : new File(imgPath);

            // 按比例缩小读取图片，宽高缩到不小于400像素为止
            Bitmap bitmap = null;
            if (file != null && file.exists()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // This first pass reads only the image bounds into options, without allocating
                // pixels.
                BitmapFactory.decodeFile(imgPath, options);
                int height = options.outHeight;
                int width = options.outWidth;
                int sampleSize = 1;
                // Each pass halves both sides and doubles the sample size while both halves stay
                // at least 400. Example: 1600×1200 halves to 800×600, which passes (sample 2);
                // 400×300 stops the loop, so the image decodes at 800×600.
                while ((width >>= 1) >= 400 && (height >>= 1) >= 400) {
                    sampleSize <<= 1;
                }
                options.inSampleSize = sampleSize;
                options.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeFile(imgPath, options);
            }

            // 解析图片中的二维码
            MultiFormatReader reader = new MultiFormatReader();
            Hashtable<DecodeHintType, Object> hints = new Hashtable<>(2);
            Vector<BarcodeFormat> decodeFormats = new Vector<>();
            // The vector was just created empty, so this fills it with the one-dimensional, QR and
            // Data Matrix formats that limit what the reader tries.
            if (decodeFormats.isEmpty()) {
                decodeFormats = new Vector<>();
                decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
                decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
                decodeFormats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS);
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
            reader.setHints(hints);
            Result result = null;
            // Any exception while building the source or decoding is printed and leaves result
            // null, which leads to the failure toast.
            try {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(bitmap))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (result != null) {
                returnResult(result.getText());
            } else {
                AppUtils.showToast("解析二维码失败");
            }
        }
    }

    /**
     * 打开相册并选择图片（ACTION_GET_CONTENT：打开中间页，提供图库、文件管理或者其它图片选择方式，用户选择之后再返回目标应用）
     */
    public static void openGallery(CustomCaptureActivity activity) {
        Intent intentToPickPic = new Intent(Intent.ACTION_GET_CONTENT);
        if (!AppUtils.isEmpty((CharSequence) "image/*")) {
            //过滤图片文件
            intentToPickPic.setType("image/*");
        } else {
            intentToPickPic.setType("*/*");
        }
        // Started from the activity so that the pick returns to its onActivityResult with
        // REQUEST_CODE.
        activity.startActivityForResult(intentToPickPic, REQUEST_CODE);
    }

    @Override
    public void onCameraInitFailed() {
        // Without a working camera the flash toggles are hidden; these fields are assigned in
        // beforeCapture.
        mFlashLightIcon.setVisibility(View.GONE);
        mFlashLightIcon1.setVisibility(View.GONE);
    }

    @Override
    public void onCameraInitSuccess() {
        mFlashLightIcon.setVisibility(View.VISIBLE);
        mFlashLightIcon1.setVisibility(View.VISIBLE);

        // Reads whether the camera's flash light is lit; without an open camera it is off.
        flashOn = XQRCode.isFlashLightOpen();

        // Draws the icons for the state just read, before any tap can flip it.
        updateFlashIcon();

        mFlashLightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFlash(CustomCaptureActivity.this);
            }
        });

        mFlashLightIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFlash(CustomCaptureActivity.this);
            }
        });
    }

    public static void toggleFlash(CustomCaptureActivity activity) {
        // The flag is flipped before the switch. If switching throws, the flag is not restored and
        // the icons are not redrawn; only the toast is shown.
        activity.flashOn = !activity.flashOn;
        try {
            //切换闪光灯
            XQRCode.switchFlashLight(activity.flashOn);
            activity.updateFlashIcon();
        } catch (RuntimeException e) {
            e.printStackTrace();
            AppUtils.showToast("设备不支持闪光灯!");
        }
    }

    /**
     * Each of the two icons has its own on and off drawable pair, both chosen from flashOn.
     */
    public final void updateFlashIcon() {
        if (flashOn) {
            mFlashLightIcon.setImageResource(R.drawable.ic_flash_light_on);
            mFlashLightIcon1.setImageResource(R.drawable.ic_flash_light_open);
        } else {
            mFlashLightIcon.setImageResource(R.drawable.ic_flash_light_off);
            mFlashLightIcon1.setImageResource(R.drawable.ic_flash_light_close);
        }
    }

    @Override
    public void onAnalyzeSuccess(Bitmap bitmap, String result) {
        // Results from camera frames take the same exit as gallery decodes.
        returnResult(result);
    }

    public void returnResult(String text) {
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        // The text is returned under result_data with result_type set to 1, and setResult comes
        // before finish so that the caller receives it.
        bundle.putInt("result_type", 1);
        bundle.putString("result_data", text);
        resultIntent.putExtras(bundle);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

}
