/*
 * Stand-in for Tencent Bugly (com.tencent.bugly), which no registry serves and which reports to
 * Tencent's servers: init keeps the settings it is given and sends nothing.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    public static Context applicationContext;
    public static String appId;
    public static boolean isDebug;

    public static void init(Context context, String id, boolean debug) {
        applicationContext = context.getApplicationContext();
        appId = id;
        isDebug = debug;
    }
}
