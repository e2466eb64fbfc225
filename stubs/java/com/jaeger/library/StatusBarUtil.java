/*
 * Stand-in for jaeger's StatusBarUtil, which no registry serves: colours the status bar with the
 * given colour, darkened by the given alpha, as the library does.
 */
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.WindowManager;

public class StatusBarUtil {

    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        float a = 1 - statusBarAlpha / 255f;
        int darkened = Color.argb(255, (int) (Color.red(color) * a), (int) (Color.green(color) * a), (int) (Color.blue(color) * a));
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(darkened);
    }
}
