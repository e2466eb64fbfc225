/*
 * Stand-in for PictureSelector (com.luck.picture.lib, v2.x), which no registry serves: the media kinds.
 */
package com.luck.picture.lib.config;

import android.text.TextUtils;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofAll() {
        return PictureConfig.TYPE_ALL;
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    public static int ofVideo() {
        return PictureConfig.TYPE_VIDEO;
    }

    /** The kind of a MIME type; an unknown or empty type counts as an image. */
    public static int getMimeType(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) return PictureConfig.TYPE_IMAGE;
        if (mimeType.startsWith("video")) return PictureConfig.TYPE_VIDEO;
        if (mimeType.startsWith("audio")) return PictureConfig.TYPE_AUDIO;
        return PictureConfig.TYPE_IMAGE;
    }
}
