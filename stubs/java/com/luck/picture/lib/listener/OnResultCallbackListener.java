/*
 * Stand-in for PictureSelector (com.luck.picture.lib, v2.x), which no registry serves: the result of
 * the gallery.
 */
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
