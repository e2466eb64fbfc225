/*
 * Stand-in for the Baidu map SDK's initializer, which no registry serves and whose engine is native
 * code: it keeps the privacy consent and coordinate type that the app sets, and initialize refuses
 * to run before the consent, as the SDK does.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static boolean agreed;
    private static boolean initialized;
    private static CoordType coordType = CoordType.BD09LL;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreed = agree;
    }

    public static void initialize(Context context) {
        if (!agreed) {
            throw new IllegalStateException("privacy consent must be given before initialize");
        }
        initialized = true;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
