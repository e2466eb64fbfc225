/*
 * Stand-in for the AMap search SDK's ServiceSettings (the SDK is not served by any registry): keeps
 * the privacy notice/consent flags that the app sets; the search stand-ins refuse to start without
 * the consent, as the SDK does.
 */
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {

    private static boolean privacyShown;
    private static boolean privacyContained;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Throws as the SDK's search classes do when they are created before the consent. */
    public static void checkPrivacy() throws AMapException {
        if (!privacyShown || !privacyContained || !privacyAgreed) {
            throw new AMapException("隐私合规校验失败", 555570);
        }
    }
}
