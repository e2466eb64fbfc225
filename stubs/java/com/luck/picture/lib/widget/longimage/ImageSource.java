/*
 * Stand-in for PictureSelector (com.luck.picture.lib, v2.x), which no registry serves: the source of
 * a long-image view.
 */
package com.luck.picture.lib.widget.longimage;

import android.graphics.Bitmap;

public final class ImageSource {

    final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        return new ImageSource(bitmap);
    }
}
