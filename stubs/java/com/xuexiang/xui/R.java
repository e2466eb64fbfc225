/*
 * Stand-in for the XUI UI library's resource class (com.xuexiang.xui.R), which no registry
 * serves: the theme attribute the app reads, mapped to the AppCompat attribute of the same name.
 */
package com.xuexiang.xui;

public final class R {

    public static final class attr {
        public static final int colorAccent = androidx.appcompat.R.attr.colorAccent;
    }
}
