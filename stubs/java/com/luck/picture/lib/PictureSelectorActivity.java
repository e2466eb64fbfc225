/*
 * Stand-in for PictureSelector (com.luck.picture.lib, v2.x), which no registry serves: the gallery
 * screen. It has no grid of its own: it asks the system picker (Intent.ACTION_GET_CONTENT, image/*)
 * for pictures, turns each answer into a LocalMedia with a readable local path (content answers
 * are copied into the cache folder), and reports the selection to the listener of forResult.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {

    private static final int REQUEST_PICK = PictureConfig.CHOOSE_REQUEST;

    private PictureSelectionModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = PictureSelectionModel.current;
        if (model == null) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            // Any mode other than video asks only for images, so an all-media gallery, which
            // PictureSelector offers, returns no videos here.
            pick.setType(model.chooseMode == PictureConfig.TYPE_VIDEO ? "video/*" : "image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            if (model.selectionMode == PictureConfig.MULTIPLE && model.maxSelectNum > 1) {
                pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        PictureSelectionModel options = model;
        PictureSelectionModel.current = null;
        finish();
        List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty()) {
            if (options.listener != null) options.listener.onCancel();
            return;
        }
        List<LocalMedia> result = new ArrayList<>();
        // In multiple mode the earlier selection stays selected and the new pictures are added.
        if (options.selectionMode == PictureConfig.MULTIPLE) result.addAll(options.selectionMedia);
        for (Uri uri : uris) {
            // Picks beyond maxSelectNum are dropped silently after the system picker returns,
            // whereas PictureSelector stops the user at the limit while choosing; minSelectNum is
            // never checked here.
            if (result.size() >= options.maxSelectNum) break;
            LocalMedia media = toMedia(uri);
            if (media != null) result.add(media);
        }
        if (options.listener != null) {
            if (result.isEmpty()) options.listener.onCancel();
            else options.listener.onResult(result);
        }
    }

    private LocalMedia toMedia(Uri uri) {
        try {
            File file;
            if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                file = new File(uri.getPath());
            } else {
                String name = uri.getLastPathSegment() == null ? "picked" : new File(uri.getLastPathSegment()).getName();
                File dir = new File(getCacheDir(), "picture_selector");
                dir.mkdirs();
                file = new File(dir, System.currentTimeMillis() + "_" + name);
                try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                }
            }
            if (!file.exists()) return null;
            String mimeType = getContentResolver().getType(uri);
            if (mimeType == null) {
                String ext = MimeTypeMap.getFileExtensionFromUrl(file.getName());
                mimeType = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
            }
            // Duration is always 0 here, so a picked video carries no length, whereas
            // PictureSelector reads it from the media store.
            LocalMedia media = new LocalMedia(file.getAbsolutePath(), 0, model.chooseMode, mimeType == null ? "image/jpeg" : mimeType);
            media.setRealPath(file.getAbsolutePath());
            media.setFileName(file.getName());
            media.setSize(file.length());
            if (model.compress) {
                // The picture is handed on as it is: its own file stands for the compressed copy.
                media.setCompressed(true);
                media.setCompressPath(file.getAbsolutePath());
            }
            return media;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
