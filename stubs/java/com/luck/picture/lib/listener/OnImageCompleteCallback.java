/*
 * Stand-in for PictureSelector (com.luck.picture.lib, v2.x), which no registry serves: loading state
 * of a preview image.
 */
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
