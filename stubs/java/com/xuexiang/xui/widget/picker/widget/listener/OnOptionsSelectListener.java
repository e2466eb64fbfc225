/*
 * Stand-in for the XUI UI library (com.xuexiang.xui), which no registry serves: the listener an
 * options picker calls with the picked indexes; returning false keeps the picker open.
 */
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    boolean onOptionsSelect(View view, int options1, int options2, int options3);
}
