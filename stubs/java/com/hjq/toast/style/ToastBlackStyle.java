/*
 * Stand-in for the toast SDK's black style (com.hjq.toast), which no registry serves: the app only
 * hands one to ToastUtils.init.
 */
package com.hjq.toast.style;

import android.content.Context;

public class ToastBlackStyle {

    public ToastBlackStyle(Context context) {
    }
}
