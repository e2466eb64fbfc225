/*
 * Stand-in for the XUI UI library (com.xuexiang.xui), which no registry serves: initialisation
 * keeps the application, debug switches the library's log tag.
 */
package com.xuexiang.xui;

import android.app.Application;

public class XUI {

    private static Application application;
    private static String debugTag;

    public static void init(Application context) {
        application = context;
    }

    public static void debug(String tag) {
        debugTag = tag;
    }
}
