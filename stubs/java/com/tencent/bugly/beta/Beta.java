/*
 * Stand-in for Tencent Bugly's upgrade module (com.tencent.bugly.beta), which no registry serves:
 * an upgrade check has no update server to ask, so it only records the request.
 */
package com.tencent.bugly.beta;

public class Beta {

    public static int upgradeChecks;
    public static boolean lastCheckManual;
    public static boolean lastCheckSilence;

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        upgradeChecks++;
        lastCheckManual = isManual;
        lastCheckSilence = isSilence;
    }
}
