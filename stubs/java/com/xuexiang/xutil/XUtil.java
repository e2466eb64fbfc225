/*
 * Stand-in for the XUtil library (com.xuexiang.xutil), which no registry serves: keeps the
 * application context that its helpers use.
 */
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

public class XUtil {

    private static Application application;

    public static void init(Application context) {
        application = context;
    }

    public static Context getContext() {
        return application;
    }
}
