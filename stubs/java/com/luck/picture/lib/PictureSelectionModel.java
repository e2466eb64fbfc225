/*
 * Stand-in for PictureSelector (com.luck.picture.lib, v2.x), which no registry serves: the option
 * builder. forResult opens PictureSelectorActivity, which asks the system picker
 * (Intent.ACTION_GET_CONTENT) for pictures and hands them to the listener as LocalMedia;
 * openExternalPreview shows the given pictures in a dialog. Crop and compress options are kept but
 * not applied (the pictures come back as picked).
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Most option setters return the builder without storing anything, so span count, orientation,
 * crop shape, single direct return and preview settings have no effect here, whereas
 * PictureSelector applies them to its own gallery.
 */
public class PictureSelectionModel {

    /** The options and listener of the gallery that is open (the real library keeps them statically too). */
    static PictureSelectionModel current;

    private final PictureSelector selector;
    final int chooseMode;
    int themeId;
    ImageEngine imageEngine;
    int maxSelectNum = 9;
    int minSelectNum;
    int selectionMode = PictureConfig.MULTIPLE;
    boolean isCamera = true;
    boolean enableCrop;
    boolean compress;
    boolean returnEmpty;
    List<LocalMedia> selectionMedia = new ArrayList<>();
    OnResultCallbackListener<LocalMedia> listener;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel theme(int themeStyleId) { this.themeId = themeStyleId; return this; }
    public PictureSelectionModel themeStyle(int themeStyleId) { return theme(themeStyleId); }
    public PictureSelectionModel imageEngine(ImageEngine engine) { this.imageEngine = engine; return this; }
    public PictureSelectionModel maxSelectNum(int n) { this.maxSelectNum = n; return this; }
    public PictureSelectionModel minSelectNum(int n) { this.minSelectNum = n; return this; }
    public PictureSelectionModel imageSpanCount(int n) { return this; }
    public PictureSelectionModel isReturnEmpty(boolean b) { this.returnEmpty = b; return this; }
    public PictureSelectionModel setRequestedOrientation(int orientation) { return this; }
    public PictureSelectionModel selectionMode(int mode) { this.selectionMode = mode; return this; }
    public PictureSelectionModel isSingleDirectReturn(boolean b) { return this; }
    public PictureSelectionModel previewImage(boolean b) { return this; }
    public PictureSelectionModel isCamera(boolean b) { this.isCamera = b; return this; }
    public PictureSelectionModel enableCrop(boolean b) { this.enableCrop = b; return this; }
    public PictureSelectionModel compress(boolean b) { this.compress = b; return this; }
    public PictureSelectionModel compressQuality(int q) { return this; }
    public PictureSelectionModel synOrAsy(boolean b) { return this; }
    public PictureSelectionModel withAspectRatio(int x, int y) { return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean b) { return this; }
    public PictureSelectionModel circleDimmedLayer(boolean b) { return this; }
    public PictureSelectionModel showCropFrame(boolean b) { return this; }
    public PictureSelectionModel showCropGrid(boolean b) { return this; }
    public PictureSelectionModel isDragFrame(boolean b) { return this; }
    public PictureSelectionModel cutOutQuality(int q) { return this; }
    public PictureSelectionModel minimumCompressSize(int kb) { return this; }
    public PictureSelectionModel scaleEnabled(boolean b) { return this; }
    public PictureSelectionModel isNotPreviewDownload(boolean b) { return this; }

    public PictureSelectionModel selectionMedia(List<LocalMedia> media) {
        this.selectionMedia = media == null ? new ArrayList<>() : media;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Activity activity = selector.getActivity();
        if (activity == null) return;
        this.listener = listener;
        current = this;
        activity.startActivity(new Intent(activity, PictureSelectorActivity.class));
    }

    /** Shows the pictures (local paths or addresses) one under another; a tap closes the preview. */
    public void openExternalPreview(int position, List<LocalMedia> media) {
        Activity activity = selector.getActivity();
        if (activity == null || media == null || media.isEmpty()) return;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView number = new TextView(activity);
        number.setTextColor(0xffffffff);
        // Position only sets this counter, which stays fixed while the user scrolls;
        // PictureSelector instead opens a swipeable full-screen pager at that picture and updates
        // the count as pages change.
        number.setText((position + 1) + "/" + media.size());
        column.addView(number);
        for (LocalMedia item : media) {
            ImageView image = new ImageView(activity);
            image.setAdjustViewBounds(true);
            String path = item.getPath() != null ? item.getPath() : item.getCutPath();
            if (imageEngine != null) {
                imageEngine.loadImage(activity, path, image);
            } else if (path != null) {
                image.setImageURI(path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path));
            }
            image.setOnClickListener(v -> dialog.dismiss());
            column.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(column);
        scroll.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(scroll);
        dialog.show();
    }
}
