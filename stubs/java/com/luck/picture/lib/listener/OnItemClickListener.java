/*
 * Stand-in for PictureSelector (com.luck.picture.lib, v2.x), which no registry serves: a tap on a
 * grid item.
 */
package com.luck.picture.lib.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
