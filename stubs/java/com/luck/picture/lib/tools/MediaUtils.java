/*
 * Stand-in for PictureSelector (com.luck.picture.lib, v2.x), which no registry serves: media helpers.
 */
package com.luck.picture.lib.tools;

public final class MediaUtils {

    private MediaUtils() {
    }

    /** A picture counts as long when it is more than three times as high as it is wide. */
    public static boolean isLongImg(int width, int height) {
        if (width <= 0 || height <= 0) return false;
        return height > width * 3;
    }
}
